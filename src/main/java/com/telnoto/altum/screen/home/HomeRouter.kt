/*
 * Navigation calls: to the novelties, companies or countries list, or to one item's detail by id.
 */
package com.telnoto.altum.screen.home

interface HomeRouter {
    fun goToNovelties()
    fun goToCompanies()
    fun goToCountries()
    fun goToNoveltyDetail(id: String)
    fun goToCompanyDetail(id: String)
    fun goToCountryDetail(id: String)
}
