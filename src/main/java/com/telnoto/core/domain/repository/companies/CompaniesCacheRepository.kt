/*
 * Caches PaginatedList pages of companies in a MapCacheRepository with its default validity, one
 * entry per filter.
 */
package com.telnoto.core.domain.repository.companies

import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The key is built from the filter alone, not the page, so each filter's entry holds one
 * PaginatedList; the singleton scope lets all callers share these entries.
 */
@Singleton
class CompaniesCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : MapCacheRepository<PaginatedList<Company>>(transactionRequest) {

    /**
     * Each filter keeps its own entry, keyed by the filter's text form.
     */
    fun getKey(filter: CompaniesFilter): String = filter.toString()
}
