/*
 * Launches the manifest's launcher activity with AppRun and follows one activity it starts, if
 * any. It then prints that screen's activity, its current fragment and its visible texts.
 */
package com.telnoto.altum

import android.app.Activity
import com.telnoto.altum.screen.common.base.BaseActivity
import com.telnoto.altum.screen.common.base.currentFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): starts the app on Robolectric against the REST backend stand-in, lets
 * the splash route, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val run = AppRun()
        try {
            var activity: Activity = run.launch().get()
            // Waits until the splash shows a fragment or has queued a next activity; the result is
            // not checked, so a timeout still prints what is on screen.
            run.waitUntil {
                (activity as BaseActivity).currentFragment() != null || shadowOf(activity).peekNextStartedActivity() != null
            }
            // Robolectric only records a started activity, so the last recorded one is built by
            // hand.
            run.startedActivities(activity).lastOrNull()?.let { next ->
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next) as Class<out Activity>).setup().get()
                run.waitUntil { (activity as BaseActivity).currentFragment() != null }
            }
            println("=== ${activity.javaClass.simpleName}: ${(activity as BaseActivity).currentFragment()?.javaClass?.simpleName}")
            AppRun.shownTexts(activity.window.decorView).forEach(::println)
        } finally {
            // This runs in finally, so activities are destroyed and the backend is stopped even if
            // a step throws.
            run.stop()
        }
    }
}
