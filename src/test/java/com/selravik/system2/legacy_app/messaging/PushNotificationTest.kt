/*
 * Sends a data push about the lamp named "Ceiling lamp" into the messaging service, then follows
 * what the app does with it. The lamp's id comes from the hub's home, and onboarding and the
 * Control anywhere spotlight are marked done in the app's own core preferences. The notification
 * manager's shadow shows the channel and notification the message made. The tap is then replayed
 * by hand: each activity is built from the intent the one before it started, Ihs2Activity then
 * StartActivity then DashboardActivity. The chain ends with a ComposeNavActivity intent whose
 * GRAPH_ROUTE carries the lamp's id.
 */
package com.selravik.system2.legacy_app.messaging

import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.di2.AppComponent
import com.google.firebase.messaging.RemoteMessage
import com.selravik.system2.legacy_app.screens.Ihs2Activity
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil

/**
 * A push message about a returning user's lamp reaches the messaging service: its notification shows in the message
 * centre's channel; its tap starts the app (the launcher), which goes on to the dashboard with the lamp's id, and the
 * dashboard opens the lamp's control.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class PushNotificationTest {

    /**
     * Order 0 makes ComposeScreen the outer rule, so it starts before the empty compose rule and
     * ends after it.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aPushShowsItsNotificationWhoseTapOpensTheDevice() {
        // use closes the hub when the block ends, even when an assertion fails.
        ReturningUserStart.hub.use { hub ->
            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            val application = RuntimeEnvironment.getApplication()
            // Going through Hilt's generated component gives the same CorePreferences instance the
            // app reads.
            val preferences = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).corePreferencesProvider.get() as CorePreferences
            // Both flags are set before any activity is built, so every activity below reads them
            // from its first look.
            preferences.setOnboardingComplete(true)
            preferences.setControlAnywhereSpotlightDismissed()

            // create() runs the service's onCreate before the message is handed over.
            val service = Robolectric.buildService(IkeaFirebaseMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage.Builder("hub@push").setData(mapOf(
                "deviceId" to lamp, "gcm.n.e" to "1", "gcm.n.title" to "Ceiling lamp", "gcm.n.body" to "Needs your attention",
            )).build())

            val notifications = shadowOf(application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // single() fails on zero or several channels, so exactly one channel must exist.
            assertEquals("Message centre", notifications.notificationChannels.single().name)
            val notification = notifications.allNotifications.single()
            assertEquals("Ceiling lamp", shadowOf(notification).contentTitle)

            // savedIntent is the intent wrapped in the PendingIntent, read without sending it.
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals(Ihs2Activity::class.java.name, tap.component?.className)
            val launcher = Robolectric.buildActivity(Ihs2Activity::class.java, tap).setup().get()
            val start = Robolectric.buildActivity(StartActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            // Waits for StartActivity to finish before the intent it started is read.
            runUntil { start.isFinishing }
            val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
            // peek leaves the intent in place, so nextStartedActivity on the next line still
            // returns it.
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            val control = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, control?.component?.className)
            // orEmpty turns a missing extra into "", so the check fails instead of throwing.
            assertTrue(control.getStringExtra("GRAPH_ROUTE").orEmpty().contains(lamp))
        }
    }
}
