/*
 * Holds the current novelties filter on CacheRepository, with VALIDITY_INFINITY instead of the
 * default validity time.
 */
package com.telnoto.core.domain.repository.novelties

import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.repository.common.CacheRepository
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every caller sees the same stored filter.
 */
@Singleton
class NoveltiesFilterCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : CacheRepository<NoveltiesFilter>(transactionRequest, MapCacheRepository.VALIDITY_INFINITY)
