package com.telnoto.altum.screen.home;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of HomeFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through HomeFragment_GeneratedInjector.
 */
public abstract class Hilt_HomeFragment extends EntryPointFragment {
  Hilt_HomeFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
  }
}
