package com.telnoto.altum.screen.countries.detail;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CountriesDetailFragment casts the component to this interface to inject the fragment.
 */
public interface CountriesDetailFragment_GeneratedInjector {
  void injectCountriesDetailFragment(CountriesDetailFragment countriesDetailFragment);
}
