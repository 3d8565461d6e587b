package com.telnoto.altum.screen.novelties.detail;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of NoveltiesDetailFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through NoveltiesDetailFragment_GeneratedInjector.
 */
public abstract class Hilt_NoveltiesDetailFragment extends EntryPointFragment {
  Hilt_NoveltiesDetailFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((NoveltiesDetailFragment_GeneratedInjector) generatedComponent()).injectNoveltiesDetailFragment(UnsafeCasts.<NoveltiesDetailFragment>unsafeCast(this));
  }
}
