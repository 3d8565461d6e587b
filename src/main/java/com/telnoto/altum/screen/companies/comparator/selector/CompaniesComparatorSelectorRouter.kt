package com.telnoto.altum.screen.companies.comparator.selector

interface CompaniesComparatorSelectorRouter {
    /**
     * first and second are company ids.
     */
    fun goToCompaniesComparator(first: String, second: String)
}
