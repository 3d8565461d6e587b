/*
 * Logs in with credentials and keeps the session only for subscribed users. The session is first
 * stored with both flags false, then the profile is fetched, and only a subscribed profile gets
 * the session stored again with the caller's persistSession flag. Any other outcome clears the
 * session and user data and ends in a Fail transaction.
 */
package com.telnoto.altum.usecase.session

import com.telnoto.altum.domain.UnsubscribedException
import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.Credentials
import com.telnoto.core.domain.provider.SessionProvider
import com.telnoto.core.domain.provider.UserProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val sessionProvider: SessionProvider,
    private val userProvider: UserProvider
) : UseCaseWithParams<Single<Transaction<Unit>>, LoginUseCase.Params> {

    data class Params(
        val credentials: Credentials,
        val persistSession: Boolean
    )

    override fun bind(params: Params): Single<Transaction<Unit>> {

        return sessionProvider.login(params.credentials)
            .flatMap { tx ->
                when (tx) {
                    is Transaction.Success -> {
                        val session = tx.data

                        // The Transaction emitted by this first store is ignored, and the profile
                        // fetch runs whatever it holds.
                        sessionProvider.storeSession(session, false, false)
                            .flatMap {
                                userProvider.getProfile().flatMap { profileTx ->
                                    when (profileTx) {
                                        is Transaction.Success -> {
                                            if (profileTx.data.config.isSubscribed) {
                                                sessionProvider.storeSession(session, params.persistSession)
                                            } else {
                                                cleanAndFail(UnsubscribedException())
                                            }
                                        }
                                        is Transaction.Fail -> {
                                            // A failed profile fetch is reported as a
                                            // NullPointerException, not as the fetch's own
                                            // throwable.
                                            cleanAndFail(NullPointerException())
                                        }
                                    }
                                }
                            }
                    }
                    is Transaction.Fail -> Single.just<Transaction<Unit>>(tx.throwable.toTransaction())
                }
            }
    }

    /**
     * Clears the session, then the user data, then emits the throwable as a Fail transaction, so
     * callers get a value rather than an error signal. An error from either clear still ends the
     * Single with that error.
     */
    private fun cleanAndFail(throwable: Throwable): Single<Transaction<Unit>> {
        return sessionProvider.clearSession().andThen(userProvider.clear())
            .andThen(Single.just<Transaction<Unit>>(throwable.toTransaction()))
    }
}
