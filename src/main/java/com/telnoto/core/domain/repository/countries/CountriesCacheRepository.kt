/*
 * Caches PaginatedList pages of countries with MapCacheRepository's default validity, one entry
 * per filter text.
 */
package com.telnoto.core.domain.repository.countries

import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The page is not part of the key, so each filter's entry holds one PaginatedList; as a singleton,
 * its entries are shared by all callers.
 */
@Singleton
class CountriesCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : MapCacheRepository<PaginatedList<Country>>(transactionRequest) {

    /**
     * Each filter keeps its own entry, keyed by the filter's text form.
     */
    fun getKey(filter: CountriesFilter): String = filter.toString()
}
