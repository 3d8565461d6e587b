package com.telnoto.altum.screen.login;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LoginFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through LoginFragment_GeneratedInjector.
 */
public abstract class Hilt_LoginFragment extends EntryPointFragment {
  Hilt_LoginFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
  }
}
