/*
 * Holds the current countries filter on CacheRepository, with VALIDITY_INFINITY in place of the
 * default validity time.
 */
package com.telnoto.core.domain.repository.countries

import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so all callers read and replace one stored filter.
 */
@Singleton
class CountriesFilterCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<CountriesFilter>(transactionRequest, MapCacheRepository.VALIDITY_INFINITY)
