/*
 * Serves the user's profile, invoices and avatars from local caches, and falls back to the API and
 * caches what it fetches. Profile changes reach listeners through one shared subject. A successful
 * update pushes the profile that was sent, while a successful avatar change clears the cached
 * profile and pushes a fresh copy from the API. Results travel as Transaction values, and only
 * Success results are cached or pushed.
 */
package com.telnoto.core.domain.provider

import android.net.Uri
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.data.user.Avatar
import com.telnoto.core.domain.data.user.Invoice
import com.telnoto.core.domain.data.user.Profile
import com.telnoto.core.domain.repository.user.AvatarsCacheRepository
import com.telnoto.core.domain.repository.user.InvoicesCacheRepository
import com.telnoto.core.domain.repository.user.UserApiRepository
import com.telnoto.core.domain.repository.user.UserCacheRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserProvider @Inject constructor(
    private val userCacheRepository: UserCacheRepository,
    private val invoicesCacheRepository: InvoicesCacheRepository,
    private val avatarsCacheRepository: AvatarsCacheRepository,
    private val userApiRepository: UserApiRepository
) {

    /**
     * A hot stream with no replay: a subscriber only gets profiles pushed after it subscribes,
     * which is why listenProfile adds a one-off read.
     */
    private val profileUpdater = PublishSubject.create<Transaction<Profile>>()

    /**
     * Emits the current profile once from getProfile, then each later pushed profile. The subject
     * is never completed here, so the merged stream stays open until disposed.
     */
    fun listenProfile(): Observable<Transaction<Profile>> = profileUpdater.mergeWith(getProfile())

    // Cached profile if it loaded successfully, otherwise fetched from the API and cached
    fun getProfile(): Single<Transaction<Profile>> = userCacheRepository.load().filter { it.isSuccess() }
        .switchIfEmpty(
            userApiRepository.getProfile()
                .doOnSuccess { result ->
                    when (result) {
                        is Transaction.Success -> userCacheRepository.save(result.data).subscribe()
                        is Transaction.Fail -> Unit
                    }
                })

    /**
     * Zips the two cache clears so completion waits for both, and the empty zipper discards their
     * values. If either clear fails, the Completable fails.
     */
    fun clear(): Completable = Single.zip(
        listOf(
            userCacheRepository.clear(),
            invoicesCacheRepository.clear()
        )
    ) {}.ignoreElement()

    fun updateProfile(profile: Profile): Single<Transaction<Unit>> =
        userApiRepository.updateProfile(profile).doOnSuccess {
            // On success the cached profile is dropped without waiting, so the next getProfile
            // goes to the API. Listeners get the submitted profile, not one re-read from the
            // server.
            when (it) {
                is Transaction.Success -> {
                    userCacheRepository.clear().subscribe()
                    profileUpdater.onNext(profile.toTransaction())
                }
                is Transaction.Fail -> Unit
            }
        }

    fun deleteProfile(): Single<Transaction<Unit>> = userApiRepository.deleteProfile()

    /**
     * The reload in dispatchProfile runs on its own, so this Single emits without waiting for
     * listeners to be updated.
     */
    fun selectAvatar(id: String): Single<Transaction<Unit>> = userApiRepository.selectAvatar(id)
        .doOnSuccess {
            when (it) {
                is Transaction.Success -> dispatchProfile()
                is Transaction.Fail -> Unit
            }
        }

    /**
     * Same flow as selectAvatar, for an image at the given Uri.
     */
    fun uploadAvatar(uri: Uri): Single<Transaction<Unit>> = userApiRepository.updateAvatar(uri)
        .doOnSuccess {
            when (it) {
                is Transaction.Success -> dispatchProfile()
                is Transaction.Fail -> Unit
            }
        }

    private fun dispatchProfile() {
        // Only successful reloads reach listeners. A failed reload is dropped, so listeners keep
        // their last profile. The cached profile is dropped first, so the reload reads the new
        // avatar from the API.
        userCacheRepository.clear().flatMap { getProfile() }.subscribe { result ->
            when (result) {
                is Transaction.Success -> profileUpdater.onNext(result)
                is Transaction.Fail -> Unit
            }
        }
    }

    /**
     * Same cache-then-API pattern as getProfile: a failed cache load triggers an API call, and
     * only a successful list is saved, though a failed one is still returned.
     */
    fun getInvoices(): Single<Transaction<List<Invoice>>> = invoicesCacheRepository.load().filter { it.isSuccess() }
        .switchIfEmpty(userApiRepository.getInvoices().doOnSuccess { result ->
            when (result) {
                is Transaction.Success -> invoicesCacheRepository.save(result.data).subscribe()
                is Transaction.Fail -> Unit
            }
        })

    /**
     * Mirrors getInvoices for the avatar list.
     */
    fun getAvatars(): Single<Transaction<List<Avatar>>> = avatarsCacheRepository.load().filter { it.isSuccess() }
        .switchIfEmpty(userApiRepository.getAvatars().doOnSuccess { result ->
            when (result) {
                is Transaction.Success -> avatarsCacheRepository.save(result.data).subscribe()
                is Transaction.Fail -> Unit
            }
        })
}
