/*
 * User endpoints for the profile, avatars, invoices and push tokens. Each method makes one
 * ApiClient call and returns its Single passed through transactionRequest.wrap, keeping no state.
 * Writes return a Transaction of Unit, so no updated data comes back from them.
 */
package com.telnoto.core.domain.repository.user

import android.net.Uri
import com.telnoto.core.client.ApiClient
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.user.Avatar
import com.telnoto.core.domain.data.user.Invoice
import com.telnoto.core.domain.data.user.Profile
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserApiRepository @Inject constructor(
    private val transactionRequest: TransactionRequest,
    private val apiClient: ApiClient
) {
    fun getProfile(): Single<Transaction<Profile>> = transactionRequest.wrap(apiClient.getProfile())

    fun updateProfile(profile: Profile): Single<Transaction<Unit>> =
        transactionRequest.wrap(apiClient.updateProfile(profile))

    fun deleteProfile(): Single<Transaction<Unit>> = transactionRequest.wrap(apiClient.deleteProfile())

    /**
     * There are two avatar paths: selectAvatar picks one by id, such as an id from getAvatars,
     * while updateAvatar hands an Android Uri to ApiClient.
     */
    fun selectAvatar(id: String): Single<Transaction<Unit>> = transactionRequest.wrap(apiClient.selectAvatar(id))

    fun updateAvatar(uri: Uri): Single<Transaction<Unit>> = transactionRequest.wrap(apiClient.updateAvatar(uri))

    fun getInvoices(): Single<Transaction<List<Invoice>>> = transactionRequest.wrap(apiClient.getInvoices())

    fun getAvatars(): Single<Transaction<List<Avatar>>> = transactionRequest.wrap(apiClient.getAvatars())

    fun addPushToken(token: String): Single<Transaction<Unit>> = transactionRequest.wrap(apiClient.addPushToken(token))

    fun deletePushToken(token: String): Single<Transaction<Unit>> =
        transactionRequest.wrap(apiClient.deletePushToken(token))
}
