package com.telnoto.altum.screen.companies.filter;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CompaniesFilterFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CompaniesFilterFragment_GeneratedInjector.
 */
public abstract class Hilt_CompaniesFilterFragment extends EntryPointFragment {
  Hilt_CompaniesFilterFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CompaniesFilterFragment_GeneratedInjector) generatedComponent()).injectCompaniesFilterFragment(UnsafeCasts.<CompaniesFilterFragment>unsafeCast(this));
  }
}
