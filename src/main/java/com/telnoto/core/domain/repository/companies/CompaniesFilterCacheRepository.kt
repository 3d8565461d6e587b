/*
 * Holds the one current companies filter, using CacheRepository with VALIDITY_INFINITY instead of
 * the default VALIDITY_LONG_TIME.
 */
package com.telnoto.core.domain.repository.companies

import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every caller reads and replaces the same stored filter.
 */
@Singleton
class CompaniesFilterCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<CompaniesFilter>(transactionRequest, MapCacheRepository.VALIDITY_INFINITY)
