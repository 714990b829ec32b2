package app.mdns

/**
 * Representation of a device discovered via multicast DNS (mDNS).
 *
 * @property hostname The name of the host as advertised in the mDNS reply.
 * @property uuid The unique identifier of the device.
 * @property type Device type indicated by the mDNS response.
 * @property softwareVersion Software version of the device.
 * @property protocolVersion Protocol version supported by the device.
 * @property ipv4Address The device's IPv4 address.
 * @property ipv6Address The device's IPv6 address (nullable if unavailable).
 */
data class LowLevelMDnsHubDevice(
    val hostname: String,
    val uuid: String,
    val type: String,
    val softwareVersion: String,
    val protocolVersion: String,
    val ipv4Address: String,
    val ipv6Address: String?,
)
