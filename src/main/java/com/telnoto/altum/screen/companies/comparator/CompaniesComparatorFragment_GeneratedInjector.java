package com.telnoto.altum.screen.companies.comparator;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CompaniesComparatorFragment casts the component to this interface to inject the fragment.
 */
public interface CompaniesComparatorFragment_GeneratedInjector {
  void injectCompaniesComparatorFragment(CompaniesComparatorFragment companiesComparatorFragment);
}
