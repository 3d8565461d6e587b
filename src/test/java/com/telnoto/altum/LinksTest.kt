/*
 * Drives the login screen under Robolectric and checks three things: each link starts a view
 * intent for its page, unchecking the terms box starts nothing, and a link that no app can open
 * shows the error text. Each test gets its login screen from an AppRun, and the run is stopped
 * after every test.
 */
package com.telnoto.altum

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.telnoto.altum.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The login screen's links: the terms, password recovery and registration pages.
 */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private val run = AppRun()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = run.stop()

    /** The page the last link started opens, or null when no link was started. */
    private fun SplashActivity.openedLink(): String? =
        shadowOf(this).nextStartedActivity?.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString }

    @Test
    fun loginLinksOpenTheirPages() {
        val splash = run.showLogin()
        val terms = splash.findViewById<CheckBox>(R.id.login_conditions_button)
        terms.performClick()
        assertEquals(context.getString(R.string.conditions_url), splash.openedLink())
        // The second click unchecks the box and opens no page. The null also shows that the
        // previous read consumed the earlier start.
        terms.performClick()
        assertNull(splash.openedLink())
        splash.findViewById<View>(R.id.login_recover_button).performClick()
        assertEquals("https://service.example/forgot-password", splash.openedLink())
        splash.findViewById<View>(R.id.login_web_button).performClick()
        assertEquals("https://service.example/register", splash.openedLink())
    }

    @Test
    fun withNoAppForALinkTheErrorShows() {
        val splash = run.showLogin()
        // With activity checking on, a start that no installed activity resolves throws, as on a
        // device without a browser. That failure is what makes the error text appear.
        shadowOf(context).checkActivities(true)
        splash.findViewById<View>(R.id.login_web_button).performClick()
        assertTrue(run.waitUntil { context.getString(R.string.action_view_url_error) in AppRun.shownTexts(splash.window.decorView) })
    }
}
