package app.hub.discovery

import android.app.Application
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import app.hub.discovery2.ScanAndResolveListenerTest
import app.hub8.NsdDiscoveryController
import app.hub8.HubConnectionManager
import app.ui2.DiscoveryHolder
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import com.selravik.system2.legacy_core.network.locator.api.locate.ErrorCode
import com.selravik.system2.legacy_core.network.model.HubConfig
import java.net.InetAddress
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BundledCaClients

/**
 * Finding the saved hub again after it moved to another address, as the hub repository asks the hub connection
 * manager to, with its DNS-SD strategy: another hub on the network is resolved and passed over, the next round
 * finds the saved hub (by its uuid) and gives it at its new address; when no hub answers within 3 s the search
 * ends with a timeout and discovery stops. The phone's NSD service is played by calling the listeners the app
 * handed it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ScanAndResolveListenerTest.PostedStopNsdManager::class])
class NsdLocatorStrategyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nsd = app.getSystemService(Context.NSD_SERVICE) as NsdManager

    @Test
    fun aMovedHubIsFoundAtItsNewAddressPastOtherHubs() = runBlocking<Unit> {
        val found = async(start = CoroutineStart.UNDISPATCHED) { locator.locateHub(saved) }

        // First round: a neighbour's hub answers; it is not the saved one, so discovery starts again.
        val neighbour = service("Hub-2")
        discoveryRound(1).onServiceFound(neighbour)
        resolve(neighbour, "10.0.0.2", "hub-2")
        assertFalse(found.isCompleted)

        // Second round: the neighbour is passed over, the saved hub answers from its new address.
        val second = discoveryRound(2)
        second.onServiceFound(service("Hub-2"))
        val home = service("Hub-1")
        second.onServiceFound(home)
        resolve(home, "127.0.0.1", "hub-1")

        val moved = withTimeout(20_000) { found.await() }
        assertEquals(saved.copy(address = "127.0.0.1"), (moved as ResourceStatus.Success).data)
    }

    @Test
    fun noHubAnsweringEndsTheSearchAfterThreeSecondsAndStopsDiscovery() = runBlocking<Unit> {
        val result = withTimeout(20_000) { locator.locateHub(saved) }

        assertEquals(ErrorCode.TIMEOUT.ordinal, (result as ResourceStatus.Error).errorCode)
        // The caller is answered first; the strategies are closed right after, on the locator's own thread.
        withTimeout(20_000) { while (locator.connecting.get()) delay(10) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.isDiscovering.get())
        assertTrue(shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().isEmpty())
    }

    private val controller = NsdDiscoveryController(app)
    private val saved = HubConfig("Home", "192.168.1.20", 8443, "hub-1")

    // Wired as the app's dependency graph wires it, with the one strategy of its list that builds today.
    private val locator = HubConnectionManager(
        listOf(NsdLocatorStrategy(controller, DiscoveryHolder(controller))),
        CoreHubApiFactoryImpl(CoreCryptography(), CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE)), BundledCaClients),
    )

    // Waits until the strategy has started its [round]th discovery and gives that round's listener.
    private suspend fun discoveryRound(round: Int): NsdManager.DiscoveryListener = withTimeout(20_000) {
        while (started.size < round) {
            shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().filterNot { it in started }.forEach { started += it }
            delay(10)
        }
        started[round - 1]
    }

    private val started = mutableListOf<NsdManager.DiscoveryListener>()

    // The discovery stop lands on the main thread; then the found hub is being resolved and the NSD service answers.
    private fun resolve(found: NsdServiceInfo, address: String, uuid: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val listener = shadowOf(nsd).getResolveListeners(found).orEmpty().single()
        listener.onServiceResolved(service(found.serviceName).apply { host = InetAddress.getByName(address); port = 8443; setAttribute("uuid", uuid) })
    }

    private fun service(name: String) = NsdServiceInfo().apply { serviceName = name; serviceType = "_ihsp._tcp" }
}
