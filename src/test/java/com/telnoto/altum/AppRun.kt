package com.telnoto.altum

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnoto.altum.backend.RestBackend
import com.telnoto.altum.screen.common.base.currentFragment
import com.telnoto.altum.screen.home.HomeFragment
import com.telnoto.altum.screen.login.LoginFragment
import com.telnoto.altum.screen.main.MainActivity
import com.telnoto.altum.screen.splash.SplashActivity
import java.time.Duration
import kotlin.reflect.KClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Runs the app as a phone does, against the REST backend stand-in on 127.0.0.1: the backend is
 * started and the app pointed at it, then the launcher's MAIN/LAUNCHER activity is started.
 */
class AppRun {
    val backend = RestBackend()

    /** The activities made and not yet destroyed. */
    private val activities = mutableListOf<Activity>()

    init {
        System.setProperty("altum.api.url", backend.start())
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
        })
    }

    /**
     * Stores a session of [email]'s, as "remember me" leaves one, so that the app starts signed in.
     */
    fun storeSession(email: String = "ana@example.com") {
        val (token, refresh) = backend.issueTokens(backend.users.first { it.email == email })
        RuntimeEnvironment.getApplication().getSharedPreferences("com.telnoto.altum.sharedPreferences", 0).edit()
            .putString("session_persistence", """{"token":"$token","refreshToken":"$refresh"}""").commit()
    }

    /**
     * Starts the main screen with a stored session and waits for its home section.
     */
    fun openMain(email: String = "ana@example.com"): MainActivity {
        storeSession(email)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        check(waitUntil { main.currentFragment() is HomeFragment })
        return main
    }

    /**
     * Starts the main screen with a stored session and opens a section from the menu, as a user does.
     */
    fun openSection(menuButton: Int, section: KClass<out Fragment>): MainActivity {
        val main = openMain()
        main.findViewById<View>(menuButton).performClick()
        check(waitUntil { section.isInstance(main.currentFragment()) })
        return main
    }

    /**
     * Starts the app without a session and waits for the login screen.
     */
    fun showLogin(): SplashActivity {
        val splash = launch().get() as SplashActivity
        check(waitUntil { splash.currentFragment() is LoginFragment })
        return splash
    }

    /**
     * Starts the activity the launcher starts, resolved from the manifest.
     */
    fun launch(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Lets the main thread run, its clock advancing, until [done] holds or ten seconds pass.
     */
    fun waitUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /**
     * Lets what the test set going on the main thread (snackbars, animations) run out, then destroys
     * the activities left, so that no request or timer of theirs reaches the next test, and stops the
     * backend.
     */
    fun stop() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        activities.toList().forEach { ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(it) }
        backend.stop()
    }

    /**
     * The class names of the activities [activity] has started so far, links (which have none) left
     * out.
     */
    fun startedActivities(activity: Activity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    companion object {
        /**
         * What [layout] does once the user has pulled it down: it shows its spinner and tells its
         * listener.
         */
        fun pullToRefresh(layout: SwipeRefreshLayout) {
            layout.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }

        /**
         * The texts a user sees on screen, top to bottom.
         */
        fun shownTexts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.ifBlank { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
