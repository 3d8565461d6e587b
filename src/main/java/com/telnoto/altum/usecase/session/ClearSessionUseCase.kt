/*
 * Tears down the session by removing push notifications for the current profile, then clearing all
 * registered repositories, then signalling that the session expired. Errors in the push step are
 * replaced with a success item, so the local cleanup still runs.
 */
package com.telnoto.altum.usecase.session

import com.telnoto.altum.domain.push.PushService
import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.provider.SessionProvider
import com.telnoto.core.domain.provider.UserProvider
import com.telnoto.core.domain.repository.common.ClearableRepositoryCollection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ClearSessionUseCase @Inject constructor(
    private val userProvider: UserProvider,
    private val sessionProvider: SessionProvider,
    private val clearableRepositories: ClearableRepositoryCollection,
    private val pushService: PushService
) : UseCase<Completable> {

    override fun bind(): Completable {
        // On a successful profile, the push token is deleted and then the user id is unsubscribed,
        // passing on the deletion result; a failed profile becomes a Fail transaction. Neither
        // transaction is checked further down.
        return userProvider.getProfile()
            .flatMap { tx ->
                when (tx) {
                    is Transaction.Success ->
                        pushService.deleteToken().flatMap { pushService.unsubscribe(tx.data.id).toSingleDefault(it) }
                    is Transaction.Fail -> Single.just<Transaction<Unit>>(tx.throwable.toTransaction())
                }
            }
            .onErrorReturnItem(Unit.toTransaction())
            .flatMapCompletable {
                clearableRepositories.clearAll()
            }
            .andThen(sessionProvider.notifySessionExpired())
    }
}
