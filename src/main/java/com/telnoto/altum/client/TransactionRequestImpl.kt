/*
 * Wraps RxJava sources so that errors arrive as Transaction.Fail values instead of error signals.
 * Each emitted value becomes a Transaction.Success. An error is first passed to onError, then
 * replaced by one Fail item, and the stream ends normally.
 */
package com.telnoto.altum.client

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class TransactionRequestImpl : TransactionRequest {
    override fun <T> wrap(single: Single<T>): Single<Transaction<T>> =
        single
            .map { Transaction.Success(it) as Transaction<T> }
            .doOnError { onError(it) }
            .onErrorReturn { Transaction.Fail(it) }

    /**
     * Items emitted before a failure stay as Success. The error then adds one last Fail, and the
     * stream completes.
     */
    override fun <T> wrap(observable: Observable<T>): Observable<Transaction<T>> =
        observable
            .map { Transaction.Success(it) as Transaction<T> }
            .doOnError { onError(it) }
            .onErrorReturn { Transaction.Fail(it) }

    override fun wrap(completable: Completable): Single<Transaction<Unit>> =
        completable
            .toSingleDefault<Transaction<Unit>>(Transaction.Success(Unit))
            .doOnError { onError(it) }
            .onErrorResumeNext { Single.just(Transaction.Fail(it)) }

    private fun onError(throwable: Throwable) {
    }
}
