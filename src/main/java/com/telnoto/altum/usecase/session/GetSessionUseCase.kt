/*
 * Reads the session once through SessionProvider as a Single. Later changes come through
 * ListenSessionUpdatesUseCase, and a new token comes through RefreshSessionUseCase.
 */
package com.telnoto.altum.usecase.session

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Session
import com.telnoto.core.domain.provider.SessionProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetSessionUseCase @Inject constructor(
    private val sessionProvider: SessionProvider
) : UseCase<Single<Transaction<Session>>> {

    override fun bind(): Single<Transaction<Session>> {
        return sessionProvider.getSession()
    }
}
