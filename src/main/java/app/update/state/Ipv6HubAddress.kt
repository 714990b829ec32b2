package app.update.state

import java.net.Inet6Address

/**
 * Port is stored as given and is not range-checked.
 */
data class Ipv6HubAddress(
    val ipv6: Inet6Address,
    override val port: Int
) : NetworkEndpoint {
    /**
     * Always true for this endpoint type.
     */
    override val isIpv6: Boolean
        get() = true
}
