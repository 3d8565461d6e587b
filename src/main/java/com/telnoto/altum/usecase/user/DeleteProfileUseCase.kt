/*
 * Deletes the current profile in steps: it fetches the profile, deletes it, asks the push service
 * to unsubscribe the profile's id, and finally clears the repositories and reports the session as
 * expired. If the fetch fails, that failure becomes the result and nothing is deleted. The
 * unsubscribe and cleanup calls are subscribed on their own, so their results and errors never
 * reach the returned Single.
 */
package com.telnoto.altum.usecase.user

import com.telnoto.altum.domain.push.PushService
import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.provider.SessionProvider
import com.telnoto.core.domain.provider.UserProvider
import com.telnoto.core.domain.repository.common.ClearableRepositoryCollection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteProfileUseCase @Inject constructor(
    private val userProvider: UserProvider,
    private val pushService: PushService,
    private val sessionProvider: SessionProvider,
    private val clearableRepositories: ClearableRepositoryCollection,
) : UseCase<Single<Transaction<Unit>>> {

    override fun bind(): Single<Transaction<Unit>> =
        userProvider
            .getProfile()
            .flatMap {
                when (it) {
                    is Transaction.Success -> {
                        // The profile is read before deletion so its id is still at hand for the
                        // unsubscribe call.
                        val profile = it.data
                        userProvider
                            .deleteProfile()
                            .doOnSuccess { pushService.unsubscribe(profile.id).subscribe() }
                    }
                    is Transaction.Fail -> Single.just(it.throwable.toTransaction())
                }
            }
            .doOnSuccess {
                // Cleanup runs only for a successful transaction, and andThen reports the session
                // expired only after every repository has finished clearing.
                when (it) {
                    is Transaction.Success -> clearableRepositories.clearAll().andThen(sessionProvider.notifySessionExpired()).subscribe()
                    is Transaction.Fail -> Unit
                }
            }
}
