// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging). Messages come
// from Google's servers through the Google Play services app, neither of which is here; this one is
// read from the extras of the intent that delivers it (stubs/libraries, see README).
package com.google.firebase.messaging

import android.os.Bundle

/**
 * A push message. It has a [notification] when [data] holds a notification title or body; otherwise
 * it is a data-only message.
 */
class RemoteMessage(data: Bundle) {

    val notification: Notification? =
        if (data.containsKey(EXTRA_TITLE) || data.containsKey(EXTRA_BODY)) {
            Notification(data.getString(EXTRA_TITLE), data.getString(EXTRA_BODY))
        } else {
            null
        }

    class Notification internal constructor(val title: String?, val body: String?)

    companion object {
        const val EXTRA_TITLE = "notification.title"
        const val EXTRA_BODY = "notification.body"
    }
}
