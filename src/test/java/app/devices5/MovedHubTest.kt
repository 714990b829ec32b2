package app.devices5

import android.app.Application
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
import com.selravik.system2.legacy_core.model.ConnectStatus
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import energy.EnergyPreferences
import java.net.InetAddress
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients
import testing.KeptHubCache
import testing.onNetwork
import testing.unbuilt

/**
 * On Wi-Fi the hub no longer answers at its saved address: the hub repository locates it by DNS-SD (the phone's NSD
 * service is played by calling the listeners the app handed it), connects to the hub (the stand-in) at its new address
 * and keeps that address as the hub's last connection; found nowhere (and without remote access) it ends disconnected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ScanAndResolveListenerTest.PostedStopNsdManager::class])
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
            app, KeptHubCache(), unbuilt(),
        )
    }

    @Test
    fun aHubThatMovedIsFoundAndConnectedAtItsNewAddress() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            preferences.setTokenForHub(hub.home.hubId, hub.grantToken("Tester"))
            val saved = HubConfig("Home", "127.0.0.2", hub.port, hub.home.hubId)
            preferences.setConnectionTime(saved)
            val hubs = hubRepository()
            val connecting = async(start = CoroutineStart.UNDISPATCHED) { hubs.startConnection(saved) }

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

            val connected = withTimeout(20_000) { connecting.await() } as ConnectStatus.Success
            assertEquals(HubStandIn.ADDRESS, connected.data?.config?.address)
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

            // No hub answers the search (3 s) and remote access is off: no connection, the saved address stays.
            assertTrue(withTimeout(20_000) { hubs.startConnection(saved) } is ConnectStatus.Error)
            assertEquals(HubConnectionStatus.WEB_SOCKET_DISCONNECTED, hubs.connectionStatus.value)
            assertEquals(listOf(saved), preferences.getHubsOrderedByConnectionTime())
        }
    }
}
