/*
 * Manages the device's Firebase push token and topic subscriptions for a given user id. addToken
 * and deleteToken fetch the current token asynchronously and forward it to the user API. A failed
 * fetch is returned as a Fail transaction without calling the API. subscribe and unsubscribe join
 * or leave the shared topic, the per-user topic and the language topic, and the language topic
 * follows LanguageProvider's current language.
 */
package com.telnoto.altum.domain.push

import com.google.firebase.messaging.FirebaseMessaging
import com.telnoto.altum.domain.LanguageProvider
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.toTransaction
import com.telnoto.core.domain.repository.user.UserApiRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushService @Inject constructor(
    private val languageProvider: LanguageProvider,
    private val userApiRepository: UserApiRepository
) {

    fun addToken(): Single<Transaction<Unit>> =
        getToken().flatMap {
            // A failed token fetch skips the repository call and is passed on as the result.
            when (it) {
                is Transaction.Success -> userApiRepository.addPushToken(it.data)
                is Transaction.Fail -> Single.just(it.throwable.toTransaction())
            }
        }

    fun deleteToken(): Single<Transaction<Unit>> =
        getToken().flatMap {
            when (it) {
                is Transaction.Success -> userApiRepository.deletePushToken(it.data)
                is Transaction.Fail -> Single.just(it.throwable.toTransaction())
            }
        }

    private fun getToken(): Single<Transaction<String>> = Single.create { emitter ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // This never signals an error on the Single; an unsuccessful task passes null to
            // toTransaction instead.
            emitter.onSuccess((if (it.isSuccessful) it.result else null).toTransaction())
        }
    }

    private fun unsubscribeLanguages() = FirebaseMessaging.getInstance().run {
        // Leaves every language topic, so that a following subscription leaves the device in
        // exactly one.
        LanguageProvider.Languages.values().forEach { unsubscribeFromTopic(getLanguageTopic(it)) }
    }

    private fun getLanguageTopic(language: LanguageProvider.Languages = languageProvider.currentLanguage): String = when (language) {
        LanguageProvider.Languages.ES -> ES_LANG_TOPIC
        LanguageProvider.Languages.EN -> EN_LANG_TOPIC
    }

    private companion object {
        const val EN_LANG_TOPIC = "LangEn"
        const val ES_LANG_TOPIC = "LangEs"
    }

    /**
     * Funciones que sirven para suscribir y desuscribir el dispositivo de los distintos temas de notificación
     */
    fun subscribe(userId: String): Completable = Completable.create {
        try {
            with(FirebaseMessaging.getInstance()) {
                subscribeToTopic("All")
                subscribeToTopic("User_$userId")
                // Clearing all language topics before joining the current one stops the device
                // from staying subscribed to a previously chosen language.
                unsubscribeLanguages()
                subscribeToTopic(getLanguageTopic())
                it.onComplete()
            }
        } catch (e: Exception) {
            it.onError(e)
        }
    }

    fun unsubscribe(userId: String): Completable = Completable.create {
        try {
            with(FirebaseMessaging.getInstance()) {
                unsubscribeFromTopic("All")
                unsubscribeFromTopic("User_$userId")
                unsubscribeLanguages()
                // Also deletes the push token, so the token fetched earlier for the API stops
                // being valid.
                FirebaseMessaging.getInstance().deleteToken()
                it.onComplete()
            }
        } catch (e: Exception) {
            it.onError(e)
        }
    }

}
