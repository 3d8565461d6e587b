package com.telnoto.altum.screen.companies.detail;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CompaniesDetailFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CompaniesDetailFragment_GeneratedInjector.
 */
public abstract class Hilt_CompaniesDetailFragment extends EntryPointFragment {
  Hilt_CompaniesDetailFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CompaniesDetailFragment_GeneratedInjector) generatedComponent()).injectCompaniesDetailFragment(UnsafeCasts.<CompaniesDetailFragment>unsafeCast(this));
  }
}
