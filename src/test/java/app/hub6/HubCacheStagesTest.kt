/*
 * Feeds one HubCache a series of update calls and checks its entries map after each one. The cache
 * keeps its state between steps, so each assertion depends on what the earlier updates left in
 * place, and reordering the steps changes what is expected. The last step moves lastUpdated back
 * in time rather than waiting.
 */
package app.hub6

import android.app.Application
import android.net.nsd.NsdServiceInfo
import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hub scan's cache ranks what the scan learnt of a hub: verified over resolved over discovered, each later result
 * only filling in an address the hub lacked; a loopback or link-local result is not listed; after two minutes without
 * news the list starts over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubCacheStagesTest {
    /**
     * other4 is a second IPv4 endpoint for the same hub; it shows that a later result does not
     * replace an address the entry already holds.
     */
    private val v4 = Ipv4Endpoint(InetAddress.getByName("192.168.1.20") as Inet4Address, 8443)
    private val v6 = Ipv6HubAddress(InetAddress.getByName("2001:db8::20") as Inet6Address, 8443)
    private val other4 = Ipv4Endpoint(InetAddress.getByName("192.168.1.99") as Inet4Address, 8443)
    /**
     * resolved and verified fill the same fields and differ only in class and addresses, so
     * comparing an entry checks just its stage and its two addresses.
     */
    private fun resolved(a4: Ipv4Endpoint?, a6: Ipv6HubAddress?) = ResolvedHub("hub-1", "hub-1.local", 8443, "1", "1.3.43", "_hub._tcp", "uuid-1", a4, a6)
    private fun verified(a4: Ipv4Endpoint?, a6: Ipv6HubAddress?) = VerifiedHub("hub-1", "hub-1.local", 8443, "1", "1.3.43", "_hub._tcp", "uuid-1", a4, a6)

    @Test
    fun laterResultsRankAndFillIn() {
        val cache = HubCache()
        cache.update("hub-1", resolved(v4, null))
        cache.update("hub-1", resolved(other4, v6))
        // Same stage: the held v4 stays and only the missing v6 is taken, so resolved(v4, null)
        // then resolved(other4, v6) gives resolved(v4, v6).
        assertEquals(resolved(v4, v6), cache.entries["hub-1"])

        cache.update("hub-1", verified(null, v6))
        // Verified outranks resolved, so the entry becomes verified, but it keeps its v4 because
        // the new result brings none.
        assertEquals(verified(v4, v6), cache.entries["hub-1"])
        cache.update("hub-1", resolved(other4, null))
        cache.update("hub-1", DiscoveredHub(NsdServiceInfo().apply { serviceName = "hub-1" }))
        // Neither a resolved nor a discovered result lowers a verified entry or changes its
        // addresses.
        assertEquals(verified(v4, v6), cache.entries["hub-1"])

        val loopback = Ipv4Endpoint(InetAddress.getByName("127.0.0.1") as Inet4Address, 8443)
        val linkLocal = Ipv6HubAddress(InetAddress.getByName("fe80::1") as Inet6Address, 8443)
        cache.update("hub-2", resolved(loopback, null))
        cache.update("hub-2", verified(null, linkLocal))
        // hub-2's only addresses are loopback and link-local, so neither update lists it.
        assertEquals(setOf("hub-1"), cache.entries.keys)

        // Three minutes is past the two-minute limit, so the next update clears hub-1 before
        // adding hub-3.
        cache.lastUpdated = Clock.System.now() - 3.minutes
        cache.update("hub-3", resolved(other4, null))
        assertEquals(setOf("hub-3"), cache.entries.keys)
    }
}
