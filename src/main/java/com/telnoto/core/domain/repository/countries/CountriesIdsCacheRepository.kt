/*
 * Holds the single list of country ids with CacheRepository's default validity time and is shared
 * as a singleton.
 */
package com.telnoto.core.domain.repository.countries

import com.telnoto.core.domain.data.countries.CountryId
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountriesIdsCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<List<CountryId>>(transactionRequest)
