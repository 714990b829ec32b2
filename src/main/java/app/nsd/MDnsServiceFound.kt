/*
 * Discovery event wrapping one low-level mDNS hub device.
 */
package app.nsd

import app.mdns.LowLevelMDnsHubDevice

data class MDnsServiceFound(
    val serviceInfo: LowLevelMDnsHubDevice
) : DiscoveryEvent
