package com.telnoto.altum

import android.content.Context
import android.view.View
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The session on every request: the bearer token, one refresh on a 401, and the way back to the
 * login when the session cannot be kept.
 */

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val run = AppRun()
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("com.telnoto.altum.sharedPreferences", Context.MODE_PRIVATE)

    @After
    fun stop() = run.stop()

    private fun MainActivity.openHelp() {
        findViewById<View>(R.id.menu_help_button).performClick()
    }

    private fun MainActivity.shows(text: String) = text in AppRun.shownTexts(window.decorView)

    /** The session is gone and the app starts again at the splash, which shows the login. */
    private fun MainActivity.assertBackToTheStart() {
        assertTrue(run.waitUntil { isFinishing })
        // Each call that fails ends the session, so the splash may be started more than once
        assertEquals(listOf(SplashActivity::class.java.name), run.startedActivities(this).distinct())
        assertFalse(preferences.contains("session_persistence"))
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        val main = run.openMain()
        val oldRefresh = run.backend.refreshTokens.keys.single()
        run.backend.accessTokens.clear()
        main.openHelp()
        assertTrue(run.waitUntil { main.shows("What does the app measure?") })
        val stored = preferences.getString("session_persistence", null)!!
        assertFalse(oldRefresh in stored)
        assertTrue(run.backend.accessTokens.keys.any { it in stored })
        assertFalse(oldRefresh in run.backend.refreshTokens)
        assertEquals(emptyList<String>(), run.startedActivities(main))
    }

    @Test
    fun aFailedRefreshEndsTheSession() {
        val main = run.openMain()
        run.backend.accessTokens.clear()
        run.backend.refreshTokens.clear()
        main.openHelp()
        main.assertBackToTheStart()
    }

    @Test
    fun aForbiddenAnswerEndsTheSession() {
        val main = run.openMain()
        run.backend.users.first { it.email == "ana@example.com" }.blocked = true
        main.openHelp()
        main.assertBackToTheStart()
    }
}
