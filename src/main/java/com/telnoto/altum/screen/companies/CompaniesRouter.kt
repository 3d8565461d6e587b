/*
 * Navigation out of the companies list, to its filter or a company's detail.
 */
package com.telnoto.altum.screen.companies

interface CompaniesRouter {
    fun goToFilter()
    fun goToCompanyDetail(id: String)
}
