/*
 * Wraps RxJava sources so their results arrive as Transactions. A Completable becomes a Single of
 * Transaction<Unit>, which only reports success or failure.
 */
package com.telnoto.core.client.transaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface TransactionRequest {
    fun <T> wrap(single: Single<T>): Single<Transaction<T>>
    fun <T> wrap(observable: Observable<T>): Observable<Transaction<T>>
    fun wrap(completable: Completable): Single<Transaction<Unit>>
}
