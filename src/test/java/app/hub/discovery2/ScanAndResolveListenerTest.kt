package app.hub.discovery2

import android.app.Application
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import app.hub8.NsdDiscoveryController
import app.ui2.DiscoveryHolder
import com.selravik.system2.legacy_core.network.locator.strategies.util.HubLocatorState
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNsdManager
import registry.ServiceRegistry

/**
 * Finding the hub on the local network by DNS-SD, one round at a time, wired as the app's NSD locator
 * strategy wires it: discovery reports a hub, the app stops discovering and resolves it. The phone's NSD
 * service (Robolectric's NsdManager) is played by calling the listeners the app handed it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ScanAndResolveListenerTest.PostedStopNsdManager::class])
class ScanAndResolveListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nsd = app.getSystemService(Context.NSD_SERVICE) as NsdManager
    private val controller = NsdDiscoveryController(app)
    private val holder = DiscoveryHolder(controller)
    private val cache = ServiceRegistry()

    @Test
    fun aDiscoveredHubIsResolvedToItsAddress() = runBlocking<Unit> {
        val round = round()
        val discovery = shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().single()
        assertTrue(controller.isDiscovering.get())

        // Found: discovery stops (the NSD service then reports it stopped) and the hub is being resolved.
        discovery.onServiceFound(service("Hub-1"))
        assertFalse(controller.isDiscovering.get())
        idle()
        assertTrue(shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().isEmpty())
        assertEquals(listOf(HubLocatorState.PENDING), cache.services.map { it.state })

        val resolved = service("Hub-1").apply { host = InetAddress.getLoopbackAddress(); port = 8443; setAttribute("uuid", "hub-1") }
        shadowOf(nsd).getResolveListeners(cache.services.single().serviceInfo).orEmpty().single().onServiceResolved(resolved)
        assertSame(resolved, round.await())
        assertEquals(listOf(HubLocatorState.RESOLVED), cache.services.map { it.state })
    }

    @Test
    fun laterRoundsSkipResolvedHubsAndResolveTheFirstUnresolvedOne() = runBlocking<Unit> {
        cache.services += HubLocatorItem(service("Hub-1"), HubLocatorState.RESOLVED)
        val round = round()
        val discovery = shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().single()

        // The resolved hub seen again, under any service type, is skipped and discovery goes on.
        discovery.onServiceFound(service("Hub-1", "_other._tcp"))
        discovery.onServiceFound(null)
        assertTrue(controller.isDiscovering.get())
        assertEquals(1, cache.services.size)

        discovery.onServiceFound(service("Hub-2"))
        discovery.onServiceFound(service("Hub-2"))
        idle()
        assertEquals(listOf("Hub-1", "Hub-2"), cache.services.map { it.serviceInfo.serviceName })
        val resolving = cache.services[1].serviceInfo
        assertEquals(HubLocatorState.PENDING, cache.services[1].state)
        assertTrue(shadowOf(nsd).getResolveListeners(cache.services[0].serviceInfo).orEmpty().isEmpty())

        val resolved = service("Hub-2").apply { host = InetAddress.getLoopbackAddress(); port = 8443 }
        shadowOf(nsd).getResolveListeners(resolving).orEmpty().single().onServiceResolved(resolved)
        assertSame(resolved, round.await())
        assertEquals(listOf(HubLocatorState.RESOLVED, HubLocatorState.RESOLVED), cache.services.map { it.state })
    }

    @Test
    fun failedRoundsEndWithoutAHub() = runBlocking<Unit> {
        // Nothing left to resolve when discovery stops.
        val empty = round()
        shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().last().onDiscoveryStopped("_ihsp._tcp")
        assertNull(empty.await())

        val notStarted = round()
        shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().last().onStartDiscoveryFailed("_ihsp._tcp", NsdManager.FAILURE_INTERNAL_ERROR)
        assertNull(notStarted.await())

        val notStopped = round()
        shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().last().onStopDiscoveryFailed("_ihsp._tcp", NsdManager.FAILURE_INTERNAL_ERROR)
        assertNull(notStopped.await())

        // A failed resolve ends the round with nothing; the hub is not marked resolved.
        val unresolved = round()
        val discovery = shadowOf(nsd).getDiscoveryListeners("_ihsp._tcp").orEmpty().last()
        discovery.onServiceFound(service("Hub-3"))
        idle()
        val hub3 = cache.services.single { it.serviceInfo.serviceName == "Hub-3" }
        shadowOf(nsd).getResolveListeners(hub3.serviceInfo).orEmpty().single().onResolveFailed(hub3.serviceInfo, NsdManager.FAILURE_INTERNAL_ERROR)
        assertNull(unresolved.await())
        assertFalse(hub3.state == HubLocatorState.RESOLVED)
    }

    // One round as the NSD locator strategy runs it: both listeners share the round's continuation and cache.
    private fun CoroutineScope.round(): Deferred<NsdServiceInfo?> = async(start = CoroutineStart.UNDISPATCHED) {
        suspendCancellableCoroutine { cont ->
            val resolveListener = ScanAndResolveListener2(callback = cont, services = cache)
            val discoveryListener = ScanAndResolveListener(resultChannel = cont, store = cache, discoveryController = holder, resolveListener = resolveListener)
            cont.invokeOnCancellation { holder.shutdownNsd6(discoveryListener) }
            holder.discoverNsd(discoveryListener)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The phone's NSD service reports a stopped discovery later, on the main thread, as the platform does (Robolectric's reports it at once). */
    @Implements(NsdManager::class)
    class PostedStopNsdManager : ShadowNsdManager() {
        @Implementation
        override fun stopServiceDiscovery(listener: NsdManager.DiscoveryListener) {
            Handler(Looper.getMainLooper()).post { super.stopServiceDiscovery(listener) }
        }
    }

    private fun service(name: String, type: String = "_ihsp._tcp") = NsdServiceInfo().apply { serviceName = name; serviceType = type }
}
