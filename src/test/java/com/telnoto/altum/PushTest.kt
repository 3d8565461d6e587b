package com.telnoto.altum

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telnoto.altum.domain.push.PushMessagingService
import com.telnoto.altum.screen.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push: registration when the main screen starts, and messages turned into notifications.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val run = AppRun()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow of this manager lists every notification posted during a test, so the tests can
     * check exactly what was posted.
     */
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun stop() = run.stop()

    /** Hands a message to the messaging service as the platform does. */
    private fun deliver(vararg extras: Pair<String, String>) {
        // The messaging event action plus an explicit class target makes the service read the
        // intent as an incoming message; each pair then becomes a string extra.
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(context, PushMessagingService::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // Every call builds a new service instance and runs one start command with flags 0 and
        // start id 1.
        Robolectric.buildService(PushMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun mainSubscribesTheTopicsPostsTheTokenAndAsksToNotify() {
        // A language topic left from before (the device now speaks English)
        FirebaseMessaging.getInstance().subscribeToTopic("LangEs")
        val main = run.openMain()
        val ana = run.backend.users.first { it.email == "ana@example.com" }
        // The token is posted after the screen opens, so the test polls for it instead of
        // asserting at once.
        assertTrue(run.waitUntil { ana.pushTokens.isNotEmpty() })
        assertEquals(setOf(FirebaseMessaging.getInstance().token.result), ana.pushTokens)
        // The older LangEs topic is expected to be gone and replaced by LangEn, next to All and
        // User_u1.
        assertEquals(setOf("All", "User_u1", "LangEn"), FirebaseMessaging.getInstance().topics)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun aNotificationMessageIsPostedAndOpensTheSplash() {
        // The permission is granted first; without it nothing is posted, as the last test shows.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver(RemoteMessage.EXTRA_TITLE to "New report", RemoteMessage.EXTRA_BODY to "Read it now")
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(posted.channelId).importance)
        assertEquals(context.getString(R.string.notification_channel_id), posted.channelId)
        assertEquals("New report", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Read it now", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.ic_logo_small, posted.smallIcon.resId)
        // savedIntent is the intent wrapped in the notification's PendingIntent, the one a tap
        // would send.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        // The flags must match exactly, so adding any other flag would fail this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, open.flags)
    }

    @Test
    fun nothingIsPostedForADataOnlyMessageOrWithoutThePermission() {
        // Title and body are present, but POST_NOTIFICATIONS has not been granted yet.
        deliver(RemoteMessage.EXTRA_TITLE to "New report", RemoteMessage.EXTRA_BODY to "Read it now")
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Here the permission is granted, but the message has no title or body, only a data field.
        deliver("novelty" to "n1")
        assertEquals(0, shadowOf(notifications).allNotifications.size)
    }
}
