/*
 * Streams the user profile from UserProvider, so views can follow its changes. Unlike the one-shot
 * Single use cases, this Observable can emit many times until the subscriber disposes it.
 */
package com.telnoto.altum.usecase.user

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Profile
import com.telnoto.core.domain.provider.UserProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ListenUserProfileUseCase @Inject constructor(
    private val userProvider: UserProvider
) : UseCase<Observable<Transaction<Profile>>> {

    /**
     * Emits the profile, then each update to it.
     */
    override fun bind(): Observable<Transaction<Profile>> =
        userProvider.listenProfile()
}
