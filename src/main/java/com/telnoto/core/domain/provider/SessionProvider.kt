/*
 * Keeps the login session in a cache and optional persistent storage, fetches and refreshes it
 * through the API repository, and pushes changes to listeners. Reads try the cache first and fall
 * back to persistence. Writes go to the cache, then optionally to persistence, and can notify the
 * shared subject. Refresh reads the current session, calls the API with its refresh token and
 * writes the result back without notifying.
 */
package com.telnoto.core.domain.provider

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.Credentials
import com.telnoto.core.domain.data.Session
import com.telnoto.core.domain.repository.session.SessionApiRepository
import com.telnoto.core.domain.repository.session.SessionCacheRepository
import com.telnoto.core.domain.repository.session.SessionPersistenceRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionProvider @Inject constructor(
    private val sessionApiRepository: SessionApiRepository,
    private val sessionCacheRepository: SessionCacheRepository,
    private val sessionPersistenceRepository: SessionPersistenceRepository
) {
    /**
     * Shared hot stream of session changes; subscribers only see values emitted after they
     * subscribe.
     */
    private val sessionUpdater = PublishSubject.create<Transaction<Session>>()

    fun login(credentials: Credentials): Single<Transaction<Session>> =
        sessionApiRepository.login(credentials)

    /**
     * Emits the current stored session once, plus every later update pushed through the subject.
     */
    fun listenSession(): Observable<Transaction<Session>> =
        sessionUpdater.mergeWith(getSession())

    /**
     * A cache Fail is filtered out, so the persistence result is returned instead, whether it
     * succeeds or fails.
     */
    fun getSession(): Single<Transaction<Session>> =
        sessionCacheRepository.load()
            .filter { it.isSuccess() }
            .switchIfEmpty(sessionPersistenceRepository.load())


    fun storeSession(
        session: Session,
        persist: Boolean,
        notify: Boolean = true
    ): Single<Transaction<Unit>> {
        return sessionCacheRepository.save(session)
            .flatMap {
                // When not persisting, the cache save's result is passed through unchanged.
                if (persist) sessionPersistenceRepository.save(session)
                else Single.just(it)
            }
            .doOnSuccess {
                // Fires whenever the save chain succeeds as a Single, before the subscriber
                // receives the result.
                if (notify) sessionUpdater.onNext(session.toTransaction())
            }
    }

    fun clearSession(): Completable {
        // Completes only after both clears succeed; an error from either one fails the whole
        // Completable.
        return Single.zip(
            listOf(
                sessionCacheRepository.clear(),
                sessionPersistenceRepository.clear()
            )
        ) { }.ignoreElement()
    }

    fun refreshSession(): Single<Transaction<Session>> =
        getSession().flatMap {
            when (it) {
                is Transaction.Success -> sessionApiRepository.refreshToken(it.data.refreshToken)
                    .flatMap { newSession -> saveSession(newSession) }
                is Transaction.Fail -> Single.just(it.throwable.toTransaction())
            }
        }

    private fun saveSession(session: Transaction<Session>): Single<Transaction<Session>> {
        return when (session) {
            is Transaction.Success -> {
                val newSession = session.data
                // The new session is written to persistence only if a persisted session already
                // loads successfully; listeners are not notified.
                sessionPersistenceRepository.load().flatMap { persistedSession ->
                    storeSession(newSession, persistedSession.isSuccess(), false)
                        .map { newSession.toTransaction() }
                }
            }
            is Transaction.Fail -> Single.just(session.throwable.toTransaction())
        }
    }

    fun notifySessionExpired(): Completable = Completable.create {
        try {
            // Tells listeners the session is gone; exceptions thrown by a listener during delivery
            // surface as this Completable's error.
            sessionUpdater.onNext(Transaction.Fail())
            it.onComplete()
        } catch (e: Exception) {
            it.onError(e)
        }
    }
}
