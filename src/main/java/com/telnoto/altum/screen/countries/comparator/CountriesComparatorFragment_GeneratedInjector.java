package com.telnoto.altum.screen.countries.comparator;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CountriesComparatorFragment casts the component to this interface to inject the fragment.
 */
public interface CountriesComparatorFragment_GeneratedInjector {
  void injectCountriesComparatorFragment(CountriesComparatorFragment countriesComparatorFragment);
}
