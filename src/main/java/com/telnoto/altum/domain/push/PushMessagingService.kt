/*
 * Receives Firebase push messages and shows each one that carries a notification payload as a
 * system notification that opens SplashActivity when tapped. Every message first makes sure the
 * notification channel exists. The notification is then built on that channel and posted only if
 * the POST_NOTIFICATIONS permission is granted.
 */
package com.telnoto.altum.domain.push

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telnoto.altum.R
import com.telnoto.altum.screen.splash.SplashActivity

class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        applicationContext.run {
            // On Android O and later a notification posted to a channel that does not exist is not
            // shown, so the channel is ensured first.
            checkNotificationChannel(this)

            // Data-only messages have no notification payload and produce nothing here.
            remoteMessage.notification?.let {
                val notificationIntent = Intent(this, SplashActivity::class.java).apply {
                    // Tapping starts a fresh task and clears any existing activities, so the app
                    // restarts from the splash screen.
                    flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                // The fixed request code together with FLAG_UPDATE_CURRENT makes every
                // notification reuse one PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    20286,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                val notificationBuilder = NotificationCompat.Builder(this@PushMessagingService, getString(R.string.notification_channel_id))
                    .setContentTitle(it.title)
                    .setContentText(it.body)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(it.title)
                            .bigText(it.body)
                    )
                    .setSmallIcon(R.drawable.ic_logo_small)
                    .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)

                // When the permission is not granted, the notification is skipped without asking
                // the user.
                if(ActivityCompat.checkSelfPermission(this@PushMessagingService, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    NotificationManagerCompat.from(this).run {
                        // The current time truncated to Int serves as the id, so each notification
                        // gets its own entry instead of replacing the previous one.
                        notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
                    }
                }

            }
        }
    }

    /**
     * Creates the high-importance channel from string resources, only on Android O or later and
     * only when no channel with that id is registered yet.
     */
    private fun checkNotificationChannel(context: Context) {
        val channelId = context.getString(R.string.notification_channel_id)
        val channelName = context.getString(R.string.notification_channel_name)
        with(context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this.getNotificationChannel(channelId) == null) {
                val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
                createNotificationChannel(notificationChannel)
            }
        }
    }
}
