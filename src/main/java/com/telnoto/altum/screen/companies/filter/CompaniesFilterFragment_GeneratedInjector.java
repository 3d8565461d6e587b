package com.telnoto.altum.screen.companies.filter;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CompaniesFilterFragment casts the component to this interface to inject the fragment.
 */
public interface CompaniesFilterFragment_GeneratedInjector {
  void injectCompaniesFilterFragment(CompaniesFilterFragment companiesFilterFragment);
}
