/*
 * Keeps a single value of type T as a string under one SharedPreferences key and exposes reads,
 * writes and removal as RxJava Single and Completable. Subclasses supply serialize and
 * deserialize. get reads the stored string and deserializes it, while set serializes the value and
 * writes it. When the key is absent, get fails with EmptyCacheException, and initWith relies on
 * that failure to store a default.
 */
package com.telnoto.altum.client.persistence

import android.content.SharedPreferences
import com.telnoto.core.client.PersistenceClient
import com.telnoto.core.domain.repository.common.EmptyCacheException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.IOException

abstract class PersistenceClientImpl<T>(
    private val itemKey: String,
    private val sharedPreferences: SharedPreferences
) : PersistenceClient<T> {

    /**
     * A deserialize failure thrown inside create reaches subscribers through onError, so callers
     * see it as a failure distinct from EmptyCacheException.
     */
    override fun get(): Single<T> = Single.create { emitter ->
        sharedPreferences.getString(itemKey, null)
            ?.let { emitter.onSuccess(deserialize(it)) }
            ?: emitter.onError(EmptyCacheException())
    }

    override fun set(value: T): Completable = Completable.create { emitter ->
        sharedPreferences
            .edit()
            .putString(itemKey, serialize(value))
            .apply()
        // apply updates memory immediately and writes to disk in the background, so completion
        // does not mean the value is on disk yet.
        emitter.onComplete()
    }

    override fun clear(): Completable = Completable.create { emitter ->
        sharedPreferences
            .edit()
            .remove(itemKey)
            .apply()
        emitter.onComplete()
    }

    @Throws(IOException::class)
    abstract fun deserialize(value: String): T

    abstract fun serialize(value: T): String

    /**
     * Stores value only when nothing is stored under the key yet.
     */
    protected fun initWith(value: T) {
        get()
            .ignoreElement()
            .onErrorResumeNext { set(value) }
            .blockingAwait()
    }
}
