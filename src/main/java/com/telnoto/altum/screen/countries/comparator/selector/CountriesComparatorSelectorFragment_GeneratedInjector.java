package com.telnoto.altum.screen.countries.comparator.selector;

/**
 * Implemented by the fragment component (AltumApp_HiltComponents.FragmentC).
 * Hilt_CountriesComparatorSelectorFragment casts the component to this interface to inject the
 * fragment.
 */
public interface CountriesComparatorSelectorFragment_GeneratedInjector {
  void injectCountriesComparatorSelectorFragment(CountriesComparatorSelectorFragment countriesComparatorSelectorFragment);
}
