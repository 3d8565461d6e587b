/*
 * Tests the time-limited caches. A keyed MapCacheRepository with a 50 ms validity and a
 * single-value CacheRepository with infinite validity are both read with blocking calls. Each read
 * is judged as a Transaction, and a miss, an expired entry or a cleared value comes back as a Fail
 * holding EmptyCacheException.
 */
package com.telnoto.core

import com.telnoto.altum.client.TransactionRequestImpl
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.flatten
import com.telnoto.core.domain.repository.common.CacheRepository
import com.telnoto.core.domain.repository.common.EmptyCacheException
import com.telnoto.core.domain.repository.common.MapCacheRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheRepositoryTest {
    private val request = TransactionRequestImpl()

    /**
     * A miss is a Fail whose cause is EmptyCacheException, not an error signalled by the Single.
     */
    private fun <T> Transaction<T>.isEmptyCache() = this is Transaction.Fail && throwable is EmptyCacheException

    @Test
    fun entriesAreServedUntilTheyExpire() {
        val cache = object : MapCacheRepository<String>(request, 50L) {}
        assertTrue(cache.load("a").blockingGet().isEmptyCache())
        cache.save("a", "value").blockingGet()
        assertEquals("value", cache.load("a").blockingGet().flatten())
        assertTrue(cache.load("b").blockingGet().isEmptyCache())
        // 80 ms is past the 50 ms validity, with 30 ms to spare so timing jitter does not make the
        // test flaky.
        Thread.sleep(80)
        assertTrue(cache.load("a").blockingGet().isEmptyCache())
    }

    @Test
    fun infiniteValidityNeverExpiresAndClearEmpties() {
        val cache = object : CacheRepository<String>(request, MapCacheRepository.VALIDITY_INFINITY) {}
        cache.save("value").blockingGet()
        // With a finite validity of under 30 ms this read would miss; with VALIDITY_INFINITY it
        // still hits.
        Thread.sleep(30)
        assertEquals("value", cache.load().blockingGet().flatten())
        cache.clear().blockingGet()
        assertTrue(cache.load().blockingGet().isEmptyCache())
    }
}
