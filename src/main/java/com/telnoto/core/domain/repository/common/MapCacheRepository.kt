/*
 * Base for in-memory caches that keep each value under a string key together with the time it was
 * saved. save stores the current time beside the value, load returns the value only while it is
 * younger than validityTime, and clear empties the map. Each operation runs when its Single is
 * subscribed and goes through transactionRequest.wrap.
 */
package com.telnoto.core.domain.repository.common

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

abstract class MapCacheRepository<T : Any>(
    private val transactionRequest: TransactionRequest,
    private var validityTime: Long = VALIDITY_LONG_TIME
) : ClearableRepository {

    private var map = mutableMapOf<String, Pair<Long, T>>()

    open fun load(key: String): Single<Transaction<T>> {
        return transactionRequest.wrap(Single.create { emitter ->
            val pair = map[key]
            // A missing key and an expired entry fail the same way, so callers can treat both as a
            // cache miss. Expired entries stay in the map until save or clear replaces them.
            if (pair != null && isValidTimestamp(pair.first)) {
                emitter.onSuccess(pair.second)
            } else {
                emitter.onError(EmptyCacheException())
            }
        })
    }

    fun save(key: String, value: T): Single<Transaction<Unit>> = transactionRequest.wrap(
        Completable.create { emitter ->
            map[key] = createTimestamp() to value
            emitter.onComplete()
        }
    )

    override fun clear(): Single<Transaction<Unit>> = transactionRequest.wrap(
        Completable.create { emitter ->
            map.clear()
            emitter.onComplete()
        }
    )

    private fun createTimestamp(): Long = System.currentTimeMillis()

    /**
     * With the default 1,200,000 ms, a value saved at 0 is still valid at 1,199,999 ms but not at
     * 1,200,000 ms. VALIDITY_INFINITY skips the age check.
     */
    private fun isValidTimestamp(timestamp: Long): Boolean =
        validityTime == VALIDITY_INFINITY || createTimestamp() - timestamp < validityTime

    companion object {
        const val VALIDITY_INFINITY = -1L
        const val VALIDITY_LONG_TIME = 20 * 60 * 1000L
        const val VALIDITY_SHORT_TIME = (2.5 * 60 * 1000).toLong()
    }
}
