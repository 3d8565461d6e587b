package com.telnoto.altum.screen.companies.comparator.selector;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CompaniesComparatorSelectorFragment casts the component to this interface to inject the
 * fragment.
 */
public interface CompaniesComparatorSelectorFragment_GeneratedInjector {
  void injectCompaniesComparatorSelectorFragment(CompaniesComparatorSelectorFragment companiesComparatorSelectorFragment);
}
