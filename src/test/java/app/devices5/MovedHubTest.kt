package app.devices5

import android.content.Context
import android.net.NetworkCapabilities
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import app.hub.discovery2.ScanAndResolveListenerTest
import app.hub8.HubConnectionManager
import app.hub8.NsdDiscoveryController
import app.hub.discovery.NsdLocatorStrategy
import app.ui2.DiscoveryHolder
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import energy.EnergyPreferences
import java.net.InetAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.BundledCaClients
import testing.endsWithTheTest
import testing.newHubCache
import testing.onNetwork
import testing.startedConnected
import testing.unbuilt

/**
 * On Wi-Fi the hub no longer answers at its saved address: the hub repository locates it by DNS-SD (the phone's NSD
 * service is played by calling the listeners the app handed it), connects to the hub (the stand-in) at its new address
 * and keeps that address as the hub's last connection; found nowhere (and without remote access) it ends disconnected.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ScanAndResolveListenerTest.PostedStopNsdManager::class])
class MovedHubTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))
    private val nsd = app.getSystemService(Context.NSD_SERVICE) as NsdManager

    // The hub repository as the app's graph builds it, locating a moved hub with the DNS-SD strategy (the one that builds).
    private fun hubRepository(): HubRepository {
        val controller = NsdDiscoveryController(app)
        val apis = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)
        return HubRepository(
            app, app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI), preferences,
            EnergyPreferences(app.getSharedPreferences("energy", Context.MODE_PRIVATE)), apis,
            WebSocketConnectionFactoryImpl(BundledCaClients, app.packageName),
            HubConnectionManager(listOf(NsdLocatorStrategy(controller, DiscoveryHolder(controller))), apis),
            app, app.newHubCache(), unbuilt(),
        ).endsWithTheTest()
    }

    @Test
    fun aHubThatMovedIsFoundAndConnectedAtItsNewAddress() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            val saved = HubConfig("Home", "127.0.0.2", hub.port, hub.home.hubId)
            preferences.setConnectionTime(saved)
            // The repository's start connects the saved hub: not at its address, so it searches.
            val hubs = hubRepository()

            val discovery = withTimeout(20_000) {
                var listener: NsdManager.DiscoveryListener? = null
                while (listener == null) { listener = shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().firstOrNull(); delay(10) }
                listener
            }
            val found = NsdServiceInfo().apply { serviceName = "Hub-1"; serviceType = "_ihsp._tcp" }
            discovery.onServiceFound(found)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(nsd).getResolveListeners(found).orEmpty().single().onServiceResolved(NsdServiceInfo().apply {
                serviceName = "Hub-1"; serviceType = "_ihsp._tcp"; host = InetAddress.getByName(HubStandIn.ADDRESS); port = hub.port
                setAttribute("uuid", hub.home.hubId)
            })

            hubs.startedConnected()
            assertEquals(HubStandIn.ADDRESS, hubs.getActiveConnection()?.config?.address)
            assertEquals(saved.copy(address = HubStandIn.ADDRESS), preferences.getHubsOrderedByConnectionTime().single())
            hubs.getActiveConnection()?.webSocketConnection?.stop()
        }
    }

    @Test
    fun aHubFoundNowhereEndsDisconnected() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            val saved = HubConfig("Home", "127.0.0.2", hub.port, hub.home.hubId)
            preferences.setConnectionTime(saved)
            val hubs = hubRepository()

            // The repository's start finds no hub answering the search (3 s), and remote access is off: no connection,
            // the saved address stays.
            withTimeout(20_000) { hubs.connectionStatus.first { it == HubConnectionStatus.WEB_SOCKET_DISCONNECTED } }
            assertNull(hubs.legacyHomeState.value)
            assertEquals(listOf(saved), preferences.getHubsOrderedByConnectionTime())
        }
    }
}
