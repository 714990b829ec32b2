/*
 * Wraps a discovered network service record, delegating equality and hashing wholly to its
 * NsdServiceInfo.
 */
package app.hub6

import android.net.nsd.NsdServiceInfo

class DiscoveredHub(val serviceInfo: NsdServiceInfo) : HubScanStatus {
    /**
     * Read once at construction and used as the HubCache key.
     */
    val serviceName: String = serviceInfo.serviceName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoveredHub) return false

        if (serviceInfo != other.serviceInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return serviceInfo.hashCode()
    }

    override fun toString(): String {
        return "Discovered(serviceInfo=${serviceInfo})"
    }
}
