package com.telnoto.altum.screen.novelties.filter;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NoveltiesFilterFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through NoveltiesFilterFragment_GeneratedInjector.
 */
public abstract class Hilt_NoveltiesFilterFragment extends EntryPointFragment {
  Hilt_NoveltiesFilterFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((NoveltiesFilterFragment_GeneratedInjector) generatedComponent()).injectNoveltiesFilterFragment(UnsafeCasts.<NoveltiesFilterFragment>unsafeCast(this));
  }
}
