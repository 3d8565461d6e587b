/*
 * Stores one value of type T that can be read, replaced and cleared asynchronously.
 */
package com.telnoto.core.client

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PersistenceClient<T> {
    fun get(): Single<T>
    fun set(value: T): Completable
    fun clear(): Completable
}
