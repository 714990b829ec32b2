/*
 * Turns each incoming push message into a local notification that opens the app's launch activity,
 * passing along an optional deviceId. After that, it starts a background refresh through the
 * injected fetcher. The notification channel is created on every message before posting. A new
 * token is only logged.
 */
package com.selravik.system2.legacy_app.messaging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Log2
import app.messagecenter.PushNotificationFetcher

/**
 * FMS Service used to handle notifications and refresh notification list if needed.
 */
@AndroidEntryPoint
class IkeaFirebaseMessagingService internal constructor() : Hilt_IkeaFirebaseMessagingService() {

    /**
     * Hilt sets this field before any message is handled.
     */
    @Inject
    internal lateinit var notificationHelper: PushNotificationFetcher

    override fun onMessageReceived(message: RemoteMessage) {
        // Comes from the data payload and may be absent; it is forwarded only when non-empty.
        val deviceId: String? = message.data["deviceId"]
        // Title and body are null when the message has no notification payload.
        val title: String? = message.notification?.title
        val body: String? = message.notification?.body

        val channelName = getString(R.string.menu_messagecenter_title)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The channel id is the package name, matching channelId below. Creating a channel that
        // already exists only updates its name and description, so repeating this on each message
        // is harmless.
        val channel = NotificationChannel(applicationContext.packageName, channelName, importance)
        channel.description = getString(R.string.menu_messagecenter_description)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val channelId = applicationContext.packageName
        val notificationManager2 = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        // Without a launch intent no notification is posted, but the refresh below still runs.
        if (intent != null) {
            intent.apply {
                // Starts a fresh task and clears any activities already in it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (!deviceId.isNullOrEmpty()) {
                    putExtra("deviceId", deviceId)
                }
            }
            val reqCode = 0
            // Because the request code is fixed and FLAG_UPDATE_CURRENT is set, each message
            // replaces the extras of the previous pending intent.
            val pendingIntent =
                PendingIntent.getActivity(
                    applicationContext,
                    reqCode,
                    intent,
                    (
                        PendingIntent.FLAG_UPDATE_CURRENT
                            or PendingIntent.FLAG_IMMUTABLE
                        )
                )
            val builder = Notification.Builder(applicationContext, channelId).apply {
                setContentIntent(pendingIntent)
                setWhen(Instant.now().toEpochMilli())
                setAutoCancel(true)
                setSmallIcon(R.drawable.ic_icon_small)
                setContentTitle(title)
                setContentText(body)
                setContentIntent(pendingIntent)
            }.build()
            // A fixed id makes each new notification replace the previous one instead of stacking.
            val notificationId = 0
            notificationManager2.notify(notificationId, builder)
        }
        // Runs off the main thread in a new scope that is not tied to the service's lifetime.
        CoroutineScope(Dispatchers.IO).launch {
            notificationHelper.fetchIfControlAnywhereEnabled(true)
        }
    }

    override fun onNewToken(token: String) {
        Log2.d("Refreshed token: $token")
    }
}
