/*
 * Streams the session from SessionProvider, so a subscriber can react when the token or refresh
 * token changes. The stream can emit many times, until the subscriber disposes it.
 */
package com.telnoto.altum.usecase.session

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Session
import com.telnoto.core.domain.provider.SessionProvider

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class ListenSessionUpdatesUseCase @Inject constructor(
    private val sessionProvider: SessionProvider
) : UseCase<Observable<Transaction<Session>>> {

    /**
     * Emits the stored session, then each later change to it.
     */
    override fun bind(): Observable<Transaction<Session>> {
        return sessionProvider.listenSession()
    }
}
