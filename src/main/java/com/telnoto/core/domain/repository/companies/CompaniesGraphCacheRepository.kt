/*
 * Caches lists of graph companies, one entry per filter keyed by its text form, with
 * MapCacheRepository's default validity.
 */
package com.telnoto.core.domain.repository.companies

import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.GraphCompany
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Unlike the paged cache, each entry is a whole list, and the singleton scope makes all callers
 * share it.
 */
@Singleton
class CompaniesGraphCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : MapCacheRepository<List<GraphCompany>>(transactionRequest) {

    /**
     * Each filter keeps its own entry, keyed by the filter's text form.
     */
    fun getKey(filter: CompaniesFilter): String = filter.toString()
}
