package com.telnoto.altum.screen.countries.filter;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CountriesFilterFragment casts the component to this interface to inject the fragment.
 */
public interface CountriesFilterFragment_GeneratedInjector {
  void injectCountriesFilterFragment(CountriesFilterFragment countriesFilterFragment);
}
