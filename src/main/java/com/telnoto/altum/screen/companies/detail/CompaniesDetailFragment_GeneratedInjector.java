package com.telnoto.altum.screen.companies.detail;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CompaniesDetailFragment casts the component to this interface to inject the fragment.
 */
public interface CompaniesDetailFragment_GeneratedInjector {
  void injectCompaniesDetailFragment(CompaniesDetailFragment companiesDetailFragment);
}
