/*
 * Drives the splash and login screens through AppRun under Robolectric. Each test fills the login
 * form through its views, then checks what the user sees, which activities the splash starts and
 * whether a session is written to shared preferences. Started activities are only queued, so tests
 * read them from the shadow and build MainActivity themselves when needed. Tests that need a
 * successful login mark the backend user subscribed first.
 */
package com.telnoto.altum

import android.content.Context
import android.net.Uri
import android.text.InputType
import android.view.TextureView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.text.HtmlCompat
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.home.HomeFragment
import com.telnoto.altum.screen.login.LoginFragment
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AppStartAndLoginTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun, which starts a
     * backend and points the API URL property at it.
     */
    private val run = AppRun()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is the file AppRun.storeSession writes to; tests read it to see whether login kept a
     * session under session_persistence.
     */
    private val preferences = context.getSharedPreferences("com.telnoto.altum.sharedPreferences", Context.MODE_PRIVATE)

    /**
     * Runs after every test, even a failed one, so no activity, timer or backend outlives it.
     */
    @After
    fun stop() = run.stop()

    /**
     * Sets all four controls on each call, so a later call fully replaces an earlier one; terms
     * defaults to checked and remember to unchecked.
     */
    private fun SplashActivity.fill(email: String, password: String, terms: Boolean = true, remember: Boolean = false) {
        findViewById<EditText>(R.id.login_email_input).setText(email)
        findViewById<EditText>(R.id.login_password_input).setText(password)
        findViewById<CheckBox>(R.id.login_remember_button).isChecked = remember
        findViewById<CheckBox>(R.id.login_conditions_button).isChecked = terms
    }

    private val SplashActivity.loginButton get() = findViewById<Button>(R.id.login_action_button)

    @Test
    fun withoutSessionTheSplashShowsLogin() {
        val splash = run.showLogin()
        assertTrue(AppRun.shownTexts(splash.window.decorView).contains(context.getString(R.string.login_action_button)))
        val password = splash.findViewById<EditText>(R.id.login_password_input).inputType
        // Both flags are needed: 1 for TYPE_CLASS_TEXT plus 0x80 for the password variation gives
        // 0x81, so a plain text field fails.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password)
        assertEquals(emptyList<String>(), run.startedActivities(splash))
    }

    @Test
    fun withStoredSessionTheSplashOpensMainOnHome() {
        run.storeSession()
        val splash = run.launch().get()
        // The splash hands off by starting MainActivity, which Robolectric only queues, so the
        // test builds MainActivity itself to check that it reaches HomeFragment.
        assertTrue(run.waitUntil { shadowOf(splash).peekNextStartedActivity() != null })
        assertEquals(listOf(MainActivity::class.java.name), run.startedActivities(splash))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(run.waitUntil { main.currentFragment() is HomeFragment })
    }

    @Test
    fun loginButtonNeedsBothFieldsAndTheTerms() {
        // The button starts disabled and turns on only with both fields filled and terms checked;
        // each fill after that empties one field to turn it off again.
        val splash = run.showLogin()
        assertFalse(splash.loginButton.isEnabled)
        splash.fill("ana@example.com", "ana-secret", terms = false)
        assertFalse(splash.loginButton.isEnabled)
        splash.fill("ana@example.com", "ana-secret")
        assertTrue(splash.loginButton.isEnabled)
        splash.fill("ana@example.com", "")
        assertFalse(splash.loginButton.isEnabled)
        splash.fill("", "ana-secret")
        assertFalse(splash.loginButton.isEnabled)
    }

    @Test
    fun conditionsOpenWhenTheUserChecksTheBoxAndNotWhenTheScreenIsMadeAgain() {
        @Suppress("UNCHECKED_CAST")
        val login = run.launch() as ActivityController<SplashActivity>
        assertTrue(run.waitUntil { login.get().currentFragment() is LoginFragment })
        val conditions = context.getString(R.string.conditions_url)
        // Draining the queue means each call counts only the starts of the conditions URL since
        // the previous call.
        fun opened() = generateSequence { shadowOf(login.get()).nextStartedActivity }.count { it.dataString == conditions }
        login.get().findViewById<CheckBox>(R.id.login_conditions_button).performClick()
        assertEquals(1, opened())
        // recreate swaps in a new activity under the same controller, which is why every later
        // step calls login.get() again.
        login.recreate()
        assertTrue(run.waitUntil { login.get().currentFragment() is LoginFragment })
        assertTrue(login.get().findViewById<CheckBox>(R.id.login_conditions_button).isChecked)
        assertEquals(0, opened())
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        val splash = run.showLogin()
        splash.fill("ana@example.com", "wrong")
        splash.loginButton.performClick()
        // The error is found by its text anywhere on screen, and LoginFragment must still be the
        // current fragment.
        assertTrue(run.waitUntil { context.getString(R.string.login_error) in AppRun.shownTexts(splash.window.decorView) })
        assertTrue(splash.currentFragment() is LoginFragment)
    }

    @Test
    fun unsubscribedUserSeesTheSubscriptionDialogAndStays() {
        // The user is left unsubscribed here, so a correct password must end in the subscription
        // dialog rather than MainActivity.
        val splash = run.showLogin()
        splash.fill("ana@example.com", "ana-secret", remember = true)
        splash.loginButton.performClick()
        assertTrue(run.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = AppRun.shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The resource is run through HtmlCompat.fromHtml so that it compares against the plain
        // text the dialog's views show.
        val shown = HtmlCompat.fromHtml(context.getString(R.string.subscription_error), 0).toString()
        assertTrue(message.contains(shown))
        assertTrue(splash.currentFragment() is LoginFragment)
        assertEquals(emptyList<String>(), run.startedActivities(splash))
        // Remember was checked, yet a refused login must write no session.
        assertFalse(preferences.contains("session_persistence"))
    }

    @Test
    fun subscribedUserReachesMainAndIsRemembered() {
        // Marking the backend user subscribed lets this login get past the subscription check.
        run.backend.users.first { it.email == "ana@example.com" }.subscribed = true
        val splash = run.showLogin()
        // The platform hands the intro video its surface once the splash is drawn.
        val video = Uri.parse("android.resource://${context.packageName}/${R.raw.intro}")
        // Gives ShadowMediaPlayer the intro video's data source, 1000 ms long with no preparation
        // delay, so the splash's player can set it up.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, video), ShadowMediaPlayer.MediaInfo(1000, 0))
        splash.findViewById<TextureView>(R.id.splash_background).let {
            // Calls the texture listener directly with a 10 by 10 surface, as the platform would.
            it.surfaceTextureListener!!.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), 10, 10)
        }
        splash.fill("ana@example.com", "ana-secret", remember = true)
        splash.loginButton.performClick()
        val started = mutableListOf<String>()
        // startedActivities drains the queue on each poll, so results are collected in started;
        // otherwise a start seen once would be gone by the next poll.
        assertTrue(run.waitUntil { started.addAll(run.startedActivities(splash)); started.isNotEmpty() })
        assertEquals(listOf(MainActivity::class.java.name), started)
        assertTrue(preferences.contains("session_persistence"))
    }

    @Test
    fun anIntroVideoThatCannotPlayStillLeadsToMain() {
        run.backend.users.first { it.email == "ana@example.com" }.subscribed = true
        val splash = run.showLogin()
        // The player knows no such video, so setting it up fails.
        splash.findViewById<TextureView>(R.id.splash_background).let {
            // No media info is registered, so setting up the player fails, yet login must still
            // start MainActivity.
            it.surfaceTextureListener!!.onSurfaceTextureAvailable(android.graphics.SurfaceTexture(0), 10, 10)
        }
        splash.fill("ana@example.com", "ana-secret")
        splash.loginButton.performClick()
        val started = mutableListOf<String>()
        assertTrue(run.waitUntil { started.addAll(run.startedActivities(splash)); started.isNotEmpty() })
        assertEquals(listOf(MainActivity::class.java.name), started)
    }
}
