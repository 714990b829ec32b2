/*
 * Immutable resolved stage of a hub: host, port, version and identity fields plus up to two
 * endpoints, compared by value over all nine fields. HubCache merges a newer record into a stored
 * one by keeping the stored fields and filling only null addresses.
 */
package app.hub6

import app.update.state.NetworkEndpoint

class ResolvedHub(
    val name: String,
    val hostName: String,
    val port: Int,
    val platformVersion: String,
    val firmwareVersion: String,
    val serviceType: String,
    val uuid: String,
    val address4: NetworkEndpoint?,
    val address6: NetworkEndpoint?,
) : HubScanStatus {

    /**
     * Prefers address4, then address6; with both null, reading it throws IllegalStateException,
     * and HubCache.update reads it for every resolved record.
     */
    val hubAddress: NetworkEndpoint
        get() {
        return address4 ?: address6 ?: throw IllegalStateException("No port for invalid HubAddress")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvedHub) return false

        if (name != other.name) return false
        if (hostName != other.hostName) return false
        if (port != other.port) return false
        if (platformVersion != other.platformVersion) return false
        if (firmwareVersion != other.firmwareVersion) return false
        if (serviceType != other.serviceType) return false
        if (uuid != other.uuid) return false
        if (address4 != other.address4) return false
        if (address6 != other.address6) return false

        return true
    }

    /**
     * Hashes the same nine fields that equals compares, with 0 for a null address, so equal
     * records hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + hostName.hashCode()
        result = 31 * result + port
        result = 31 * result + platformVersion.hashCode()
        result = 31 * result + firmwareVersion.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + (address4?.hashCode() ?: 0)
        result = 31 * result + (address6?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Resolved(name=$name, hostName=$hostName, port=$port, platformVersion=$platformVersion, firmwareVersion=$firmwareVersion, serviceType=$serviceType, uuid=$uuid, address4=$address4, address6=$address6)"
    }
}
