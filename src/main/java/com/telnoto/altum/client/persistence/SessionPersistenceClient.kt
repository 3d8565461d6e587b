/*
 * Persists the current Session as JSON under the key "session_persistence" by converting it to
 * SessionApp and back through a Moshi adapter.
 */
package com.telnoto.altum.client.persistence

import android.content.SharedPreferences
import com.telnoto.altum.domain.data.SessionApp
import com.telnoto.core.domain.data.Session
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject

class SessionPersistenceClient @Inject constructor(
    private val moshi: Moshi,
    sharedPreferences: SharedPreferences
) : PersistenceClientImpl<Session>("session_persistence", sharedPreferences) {

    override fun serialize(value: Session): String {
        return moshi
            .adapter(SessionApp::class.java)
            .toJson(SessionApp(value))
    }

    /**
     * If fromJson returns null, for example for the JSON text null, the !! throws, and get reports
     * that as an error.
     */
    @Throws(IOException::class)
    override fun deserialize(value: String): Session =
        moshi
            .adapter(SessionApp::class.java)
            .fromJson(value)!!
}
