package com.telnoto.altum.screen.companies;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CompaniesFragment casts the component to this interface to inject the fragment.
 */
public interface CompaniesFragment_GeneratedInjector {
  void injectCompaniesFragment(CompaniesFragment companiesFragment);
}
