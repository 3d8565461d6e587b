/*
 * Navigation from country detail to the comparator, the companies list, or a company's detail.
 */
package com.telnoto.altum.screen.countries.detail

interface CountriesDetailRouter {
    fun goToCountriesComparator(id: String)
    fun goToCompanies()
    fun goToCompanyDetail(id: String)
}
