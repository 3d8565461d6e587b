/*
 * Session endpoints: logging in with credentials and refreshing with a refresh token, each
 * yielding a Session through transactionRequest.wrap.
 */
package com.telnoto.core.domain.repository.session

import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.Credentials
import com.telnoto.core.domain.data.Session
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    fun login(credentials: Credentials): Single<Transaction<Session>> =
        transactionRequest.wrap(apiClient.login(credentials))

    /**
     * Takes only the refresh token string and returns the same Session type as login; nothing is
     * stored here.
     */
    fun refreshToken(refreshToken: String): Single<Transaction<Session>> =
        transactionRequest.wrap(apiClient.refreshToken(refreshToken))
}
