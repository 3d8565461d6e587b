package com.telnoto.altum.screen.countries;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CountriesFragment casts the component to this interface to inject the fragment.
 */
public interface CountriesFragment_GeneratedInjector {
  void injectCountriesFragment(CountriesFragment countriesFragment);
}
