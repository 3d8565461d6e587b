/*
 * Caches PaginatedList pages of novelties with the default validity, one entry per filter text.
 */
package com.telnoto.core.domain.repository.novelties

import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.data.novelties.Novelty
import com.telnoto.core.domain.repository.common.MapCacheRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The page is left out of the key, so each filter's entry holds one PaginatedList, shared by all
 * callers of the singleton.
 */
@Singleton
class NoveltiesCacheRepository @Inject constructor(
    transactionRequest: TransactionRequest
) : MapCacheRepository<PaginatedList<Novelty>>(transactionRequest) {

    /**
     * Each filter keeps its own entry, keyed by the filter's text form.
     */
    fun getKey(filter: NoveltiesFilter): String = filter.toString()
}
