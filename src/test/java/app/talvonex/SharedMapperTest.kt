/*
 * Calls SharedMapper.toHubAddress with a port and an address string, and checks which endpoint
 * type it picks for each IP family and that it throws for link-local addresses.
 */
package app.talvonex

import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A hub's announced address becomes an endpoint the app connects to; a link-local address is refused. */
class SharedMapperTest {
    @Test
    fun hubAddressesBecomeEndpointsAndLinkLocalIsRefused() {
        val v4 = SharedMapper.toHubAddress(8443, "192.168.1.20") as Ipv4Endpoint
        assertEquals(InetAddress.getByName("192.168.1.20") to 8443, v4.address to v4.port)
        val v6 = SharedMapper.toHubAddress(8443, "2001:db8::5") as Ipv6HubAddress
        assertEquals(InetAddress.getByName("2001:db8::5") to 8443, v6.address to v6.port)

        listOf("169.254.3.4", "fe80::1").forEach {
            assertThrows(IllegalStateException::class.java) { SharedMapper.toHubAddress(8443, it) }
        }
    }
}
