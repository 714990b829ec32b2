/*
 * Serves an IPv6 address and port as a NetworkEndpoint; it always reports itself local and IPv6,
 * and its port and address come straight from the constructor.
 */
package app.update.state

import java.net.Inet6Address
import java.net.InetAddress

data class Ipv6HubAddress(
    val ipv6: Inet6Address,
    private val portNumber: Int
) : NetworkEndpoint {
    override fun getPort(): Int = portNumber

    val isIpv6: Boolean
        get() = true

    override fun getAddress(): InetAddress = ipv6

    override fun isLocal(): Boolean = true

    // Only loopback and link-local addresses count as not routable.
    override fun isReachable(): Boolean = !ipv6.isLoopbackAddress && !ipv6.isLinkLocalAddress
}
