/*
 * Base for repositories backed by a PersistenceClient. load, save and clear forward to the
 * client's get, set and clear, and each Single they return goes through transactionRequest.wrap.
 */
package com.telnoto.core.domain.repository.common

import com.telnoto.core.client.PersistenceClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest

import io.reactivex.rxjava3.core.Single

abstract class PersistenceRepository<T : Any>(
    private val transactionRequest: TransactionRequest,
    private val persistenceClient: PersistenceClient<T>
) : ClearableRepository {

    open fun load(): Single<Transaction<T>> {
        return transactionRequest.wrap(persistenceClient.get())
    }

    fun save(value: T): Single<Transaction<Unit>> = transactionRequest.wrap(persistenceClient.set(value))

    /**
     * Implementing ClearableRepository lets subclasses be cleared through that shared interface.
     */
    override fun clear(): Single<Transaction<Unit>> = transactionRequest.wrap(persistenceClient.clear())
}
