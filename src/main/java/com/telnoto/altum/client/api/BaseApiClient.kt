/*
 * Base for API clients that runs requests on the io scheduler. Concurrent calls that share a key
 * reuse one upstream Single, which is held in a ConcurrentHashMap until it terminates.
 */
package com.telnoto.altum.client.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

abstract class BaseApiClient {
    protected fun execute(completable: Completable): Completable = completable.subscribeOn(Schedulers.io())

    // Requests with the same key share one in-flight call until it finishes
    protected fun <T : Any> execute(single: Single<out T>, key: String): Single<T> {
        if (requestsCache[key] != null) {
            @Suppress("UNCHECKED_CAST")
            return requestsCache[key] as Single<T>
        }

        // replay with autoConnect subscribes upstream once and replays the result to later
        // subscribers. timeout and doFinally apply to each subscriber separately, so the key is
        // removed as soon as any one subscriber terminates or disposes.
        val cacheObservable = single.subscribeOn(Schedulers.io())
            .toObservable()
            .share()
            .replay()
            .autoConnect()
            .singleOrError()
            .timeout(60, TimeUnit.SECONDS)
            .doFinally { requestsCache.remove(key) }

        requestsCache[key] = cacheObservable

        @Suppress("UNCHECKED_CAST")
        return cacheObservable as Single<T>
    }

    private val requestsCache: ConcurrentHashMap<String, Single<*>> = ConcurrentHashMap()
}
