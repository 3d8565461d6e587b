/*
 * Keeps a single value by sending every load, save and clear to a private MapCacheRepository under
 * the one fixed key "value". Subclasses therefore only choose the type and, if they wish, a
 * validity time other than VALIDITY_LONG_TIME.
 */
package com.telnoto.core.domain.repository.common

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import io.reactivex.rxjava3.core.Single

/**
 * Holds a single value, with the same validity rules as a MapCacheRepository entry.
 */
abstract class CacheRepository<T : Any>(
    transactionRequest: TransactionRequest,
    validityTime: Long = MapCacheRepository.VALIDITY_LONG_TIME
) : ClearableRepository {

    private val cache = object : MapCacheRepository<T>(transactionRequest, validityTime) {}

    open fun load(): Single<Transaction<T>> = cache.load(KEY)

    fun save(value: T): Single<Transaction<Unit>> = cache.save(KEY, value)

    override fun clear(): Single<Transaction<Unit>> = cache.clear()

    private companion object {
        const val KEY = "value"
    }
}
