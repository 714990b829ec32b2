package com.selravik.system2.legacy_app.screens.error

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import app.connection.HubConnectionViewModel
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity
import com.selravik.system2.screen.ComposeNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import testing.shows
import testing.startDashboard

/**
 * A returning user on the home loses Wi-Fi (the phone goes on to mobile data): the dashboard's connection notice, hidden
 * while the hub is connected, says the phone is not on Wi-Fi and offers the Wi-Fi settings. Its button's other offers
 * (Reconnect, Troubleshoot) open what they say.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class])
class WifiLostNoticeTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun losingWifiShowsTheNotice() {
        ReturningUserStart.hub.use { hub ->
            val dashboard = compose.startDashboard()
            val notice = dashboard.supportFragmentManager.fragments.filterIsInstance<ConnectionFragment>().single().binding!!
            assertFalse(notice.root.isShown)

            // The phone's Wi-Fi goes; mobile data (with internet) is its network now.
            val connectivity = dashboard.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network(NetworkCapabilities.TRANSPORT_CELLULAR))

            val app = RuntimeEnvironment.getApplication()
            runUntil { notice.root.isShown && notice.message.text == app.getString(com.selravik.system2.R.string.error_connect_to_wifi) }
            assertTrue(notice.root.isShown)
            assertEquals("No Wi-Fi connection. Connect to Wi-Fi to reach your hub.", notice.message.text.toString())
            assertTrue(notice.button.isShown)
            assertEquals("Wi-Fi settings", notice.button.text.toString())
            notice.button.performClick()
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(dashboard).nextStartedActivity?.action)

            // Wi-Fi is back: the notice goes, and the hub's changes reach the home again.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network(NetworkCapabilities.TRANSPORT_WIFI))
            runUntil { !notice.root.isShown }
            assertFalse(notice.root.isShown)
            hub.home.updateRoom(hub.home.rooms.keys.first(), hub.home.obj("name" to "Lounge"))
            runUntil { compose.shows("Lounge") }
            assertTrue(compose.shows("Lounge"))
        }
    }

    @Test
    fun theNoticesReconnectAndTroubleshootButtonsOpenWhatTheyOffer() {
        ReturningUserStart.hub.use {
            val dashboard = compose.startDashboard()
            val notice = dashboard.supportFragmentManager.fragments.filterIsInstance<ConnectionFragment>().single().binding!!
            val connection = ViewModelProvider(dashboard)[HubConnectionViewModel::class.java]

            // The hub no longer knows this app: Reconnect adds the hub again, in a new task.
            connection.action.value = Action.OPEN_WELCOME_BACK
            runUntil { notice.button.text.toString() == "Reconnect" }
            assertEquals("Reconnect", notice.button.text.toString())
            notice.button.performClick()
            val reconnect = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, reconnect?.component?.className)
            assertEquals("add_hub/start", reconnect?.getStringExtra("GRAPH_ROUTE"))

            // Troubleshoot opens help and support, with its back button.
            connection.action.value = Action.OPEN_TROUBLESHOOTING
            runUntil { notice.button.text.toString() == "Troubleshoot" }
            notice.button.performClick()
            val help = shadowOf(dashboard).nextStartedActivity
            assertEquals(HelpSupportActivity::class.java.name, help?.component?.className)
            assertTrue(help!!.getBooleanExtra("showBackButton", false))
        }
    }

    /** A network on [transport] with internet, as the hub repository's network request asks for. */
    private fun network(transport: Int) = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(transport)
        for (capability in listOf(
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
        )) shadowOf(it).addCapability(capability)
    }
}
