/*
 * Config endpoints for fetching the app config and registering events; each ApiClient Single is
 * handed to transactionRequest.wrap.
 */
package com.telnoto.core.domain.repository.config

import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.data.Event
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    fun getConfig(): Single<Transaction<Config>> = transactionRequest.wrap(apiClient.getConfig())

    /**
     * Returns a Transaction of Unit, so callers get no data back, only the Transaction around
     * Unit.
     */
    fun registerEvent(event: Event): Single<Transaction<Unit>> = transactionRequest.wrap(apiClient.registerEvent(event))
}
