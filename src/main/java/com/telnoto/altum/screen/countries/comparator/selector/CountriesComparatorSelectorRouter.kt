package com.telnoto.altum.screen.countries.comparator.selector

interface CountriesComparatorSelectorRouter {
    /**
     * first and second are country ids.
     */
    fun goToCountriesComparator(first: String, second: String)
}
