package com.telnoto.altum.screen.novelties;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NoveltiesFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through NoveltiesFragment_GeneratedInjector.
 */
public abstract class Hilt_NoveltiesFragment extends EntryPointFragment {
  Hilt_NoveltiesFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((NoveltiesFragment_GeneratedInjector) generatedComponent()).injectNoveltiesFragment(UnsafeCasts.<NoveltiesFragment>unsafeCast(this));
  }
}
