package com.telnoto.altum.screen.companies.comparator.selector;

import com.telnoto.altum.screen.common.base.EntryPointFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CompaniesComparatorSelectorFragment, as Hilt generates it for an @AndroidEntryPoint fragment over BaseFragment
 * (EntryPointFragment): it injects the fragment through CompaniesComparatorSelectorFragment_GeneratedInjector.
 */
public abstract class Hilt_CompaniesComparatorSelectorFragment extends EntryPointFragment {
  Hilt_CompaniesComparatorSelectorFragment() {
    super();
  }

  @Override
  protected void injectMembers() {
    ((CompaniesComparatorSelectorFragment_GeneratedInjector) generatedComponent()).injectCompaniesComparatorSelectorFragment(UnsafeCasts.<CompaniesComparatorSelectorFragment>unsafeCast(this));
  }
}
