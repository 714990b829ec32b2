package app.nsd

import app.net.mdns.LowLevelMDnsHubDevice

/**
 * Discovery event wrapping one device reported by the low-level mDNS scanner.
 */
data class MDnsServiceFound(
    val serviceInfo: LowLevelMDnsHubDevice
) : DiscoveryEvent
