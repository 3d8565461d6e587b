package com.telnoto.altum.screen.companies;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CompaniesFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CompaniesFragment_GeneratedInjector.
 */
public abstract class Hilt_CompaniesFragment extends EntryPointFragment {
  Hilt_CompaniesFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CompaniesFragment_GeneratedInjector) generatedComponent()).injectCompaniesFragment(UnsafeCasts.<CompaniesFragment>unsafeCast(this));
  }
}
