/*
 * Feeds a HubCache entries for one service name at different scan stages and checks the map it
 * keeps, keyed by that name.
 */
package app.hub6

import android.app.Application
import android.net.nsd.NsdServiceInfo
import app.update.state.Ipv4Endpoint
import java.net.Inet4Address
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hub discovery results: a hub found on the network is listed once, at the furthest stage the scan reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubCacheTest {
    @Test
    fun resolvedHubIsNotDowngradedByALaterDiscoveryAndGoesWhenLost() {
        val cache = HubCache()
        val found = DiscoveredHub(NsdServiceInfo().apply { serviceName = "hub-1" })
        val address = Ipv4Endpoint(InetAddress.getByName("192.168.1.20") as Inet4Address, 8443)
        val resolved = ResolvedHub("hub-1", "hub-1.local", 8443, "1", "1.3.43", "_hub._tcp", "uuid-1", address, null)

        // Found, then resolved, then found again: the last update is an earlier stage than the
        // stored one, so the resolved entry stays.
        cache.update("hub-1", found)
        cache.update("hub-1", resolved)
        cache.update("hub-1", found)
        assertEquals(mapOf("hub-1" to resolved), cache.entries.toMap())

        // Losing the service drops its entry, whatever stage it had reached.
        cache.removeService("hub-1")
        assertTrue(cache.entries.isEmpty())
    }
}
