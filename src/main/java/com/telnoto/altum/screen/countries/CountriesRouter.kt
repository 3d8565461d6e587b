/*
 * Navigation out of the countries list, to its filter or a country's detail.
 */
package com.telnoto.altum.screen.countries

interface CountriesRouter {
    fun goToFilter()
    fun goToCountryDetail(id: String)
}
