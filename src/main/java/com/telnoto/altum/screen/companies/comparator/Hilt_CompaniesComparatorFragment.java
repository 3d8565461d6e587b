package com.telnoto.altum.screen.companies.comparator;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CompaniesComparatorFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CompaniesComparatorFragment_GeneratedInjector.
 */
public abstract class Hilt_CompaniesComparatorFragment extends EntryPointFragment {
  Hilt_CompaniesComparatorFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CompaniesComparatorFragment_GeneratedInjector) generatedComponent()).injectCompaniesComparatorFragment(UnsafeCasts.<CompaniesComparatorFragment>unsafeCast(this));
  }
}
