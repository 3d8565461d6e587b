/*
 * Home endpoints for fetching Home and sending a survey vote; each ApiClient Single is wrapped by
 * transactionRequest.
 */
package com.telnoto.core.domain.repository.home

import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.Home
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    fun getHome(): Single<Transaction<Home>> = transactionRequest.wrap(apiClient.getHome())

    /**
     * id goes to ApiClient.sendSurveyVote as given; only a Transaction of Unit returns, so no
     * updated Home comes back with it.
     */
    fun sendSurveyVote(id: String): Single<Transaction<Unit>> = transactionRequest.wrap(apiClient.sendSurveyVote(id))
}
