// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging). The real
// client needs Google's servers and the Google Play services app, neither of which is here, so this
// one keeps the install's token and topics in the app's own preferences (stubs/libraries, see
// README).
package com.google.firebase.messaging

import android.app.ActivityThread
import android.app.Application
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * The running app's messaging client: one push token per install, made on first ask and made anew
 * after [deleteToken], and the set of topics the install is subscribed to.
 */
class FirebaseMessaging private constructor(private val application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    val token: Task<String>
        get() = Tasks.forResult(preferences.getString(KEY_TOKEN, null) ?: newToken())

    /**
     * The topics subscribed to now.
     */
    val topics: Set<String>
        get() = preferences.getStringSet(KEY_TOPICS, null).orEmpty().toSet()

    fun subscribeToTopic(topic: String): Task<Void> = saveTopics(topics + topic)

    fun unsubscribeFromTopic(topic: String): Task<Void> = saveTopics(topics - topic)

    fun deleteToken(): Task<Void> {
        preferences.edit().remove(KEY_TOKEN).apply()
        return Tasks.forResult(null)
    }

    private fun newToken() = UUID.randomUUID().toString().also {
        preferences.edit().putString(KEY_TOKEN, it).apply()
    }

    private fun saveTopics(topics: Set<String>): Task<Void> {
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply()
        return Tasks.forResult(null)
    }

    companion object {
        private const val PREFERENCES = "firebase_messaging"
        private const val KEY_TOKEN = "token"
        private const val KEY_TOPICS = "topics"

        private var instance: FirebaseMessaging? = null

        /**
         * The client of the application running now (a new one when the application is new).
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging {
            val application = checkNotNull(ActivityThread.currentApplication()) { "no application is running" }
            return instance?.takeIf { it.application === application }
                ?: FirebaseMessaging(application).also { instance = it }
        }
    }
}
