package app.devices.edit

import android.net.NetworkCapabilities
import androidx.navigation.fragment.NavHostFragment
import app.continuation.HubConnectionState
import app.devices5.ConnectionItems
import app.devices5.HubRepository
import app.di2.AppComponent
import app.hub.network.HubSession
import app.talvonex.SharedMapper
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import dagger.hilt.internal.GeneratedComponentManager
import home.profile.HubConfigData
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.BundledCaClients
import testing.onNetwork

/** A returning user opens a device's edit screen, gives the device a new name and saves it: the hub's device has that name. */
@RunWith(AppProcessRunner::class)
class RenameDeviceTest {

    @Test
    fun theNewNameIsSavedOnTheHub() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
            val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            val preferences = graph.corePreferencesProvider.get() as CorePreferences
            preferences.setTermsAccepted("en_GB")
            (graph.hubConnectionStateProvider.get() as HubConnectionState).saveHub(
                HubConfigData(
                    hub.home.hubId, hub.grantToken("Tester"), hub.fingerprint, "1.3.43", "Home",
                    SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS), Instant.fromEpochMilliseconds(System.currentTimeMillis()), null,
                ),
                true,
            )
            // The graph's hub repository opens the saved hub's connection as its start does (openConnection), on the
            // test's clients: the app's pinning reads the TLS session's legacy chain, which this JVM can't give.
            val hubs = graph.homeRepositoryProvider.get() as HubRepository
            val saved = preferences.getHubsOrderedByConnectionTime().first()
            val apis = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
            val api = apis.create({ hubs.getActiveConnection() }, hubs.connectionFactory, null, saved.address, saved.port, false)
            val tokens = apis.create({ hubs.getActiveConnection() }, null, null, saved.address, saved.port, false)
            val socket = WebSocketConnectionFactoryImpl(BundledCaClients, app.packageName).create(saved.address, saved.port)
            val session = HubSession(saved, api, tokens, preferences, socket, false)
            hubs.activeConnection.value = session
            runBlocking { hubs.openConnection(ConnectionItems(saved, api, tokens, socket, session, false)) }

            val lamp = hub.home.devices.values.first { it["attributes"]["customName"].asText() == "Ceiling lamp" }["id"].asText()
            val name = { hub.home.devices.getValue(lamp)["attributes"]["customName"].asText() }
            val activity = Robolectric.buildActivity(DeviceEditActivity::class.java, DeviceEditActivity.newIntent(app, lamp)).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val edit = host.childFragmentManager.primaryNavigationFragment as DeviceEditFragment
            runUntil { edit.device != null }
            edit.binding!!.badgeRow.performClick()
            ShadowLooper.idleMainLooper()

            val step = host.childFragmentManager.primaryNavigationFragment as NameAndIconFragment
            runUntil { step.binding.mainControl.text.toString() == "Ceiling lamp" }
            assertEquals("Ceiling lamp", step.binding.mainControl.text.toString())
            step.binding.mainControl.setText("Reading lamp")
            ShadowLooper.idleMainLooper()
            step.binding.actionButton.performClick()
            runUntil { name() == "Reading lamp" }
            assertEquals("Reading lamp", name())
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
