/*
 * Fetches the user profile and, if it loads, subscribes push for that profile's id and then adds
 * the token. A failed profile load becomes a failed transaction without touching the push service.
 */
package com.telnoto.altum.usecase.config

import com.telnoto.altum.domain.push.PushService
import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.provider.UserProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SubscribePushUseCase @Inject constructor(
    private val userProvider: UserProvider,
    private val pushService: PushService
) : UseCase<Single<Transaction<Unit>>> {

    override fun bind(): Single<Transaction<Unit>> = userProvider.getProfile()
        .flatMap {
            when (it) {
                is Transaction.Success -> {
                    // andThen starts addToken only after subscribe completes, and the Single from
                    // addToken becomes the result.
                    pushService.subscribe(it.data.id)
                        .andThen(pushService.addToken())
                }
                is Transaction.Fail -> {
                    Single.just(it.throwable.toTransaction())
                }
            }
        }
}
