/*
 * Immutable verified stage of a hub, carrying the same nine fields as ResolvedHub with value
 * equality and hashing. In HubCache it is the final stage: resolved and discovered records never
 * replace it, and later records only fill its missing addresses through withAddresses.
 */
package app.hub6

import app.update.state.NetworkEndpoint

class VerifiedHub(
    val name: String,
    val hostName: String,
    val port: Int,
    val platformVersion: String,
    val firmwareVersion: String,
    val serviceType: String,
    val uuid: String,
    val address4: NetworkEndpoint?,
    val address6: NetworkEndpoint?
) : HubScanStatus {
    /**
     * Keeps every field and existing address, using a fallback only where an address is null;
     * address4 set, address6 null and fallbacks A, B yield the original address4 and B.
     */
    fun withAddresses(fallback4: NetworkEndpoint?, fallback6: NetworkEndpoint?): VerifiedHub {
        return VerifiedHub(
            name,
            hostName,
            port,
            platformVersion,
            firmwareVersion,
            serviceType,
            uuid,
            address4 ?: fallback4,
            address6 ?: fallback6
        )
    }

    /**
     * address4 wins over address6; with neither, this throws IllegalStateException, which
     * HubCache.update would raise before storing the record.
     */
    val hubAddress: NetworkEndpoint
        get() {
        return address4 ?: address6 ?: throw IllegalStateException("No port for invalid HubAddress")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A ResolvedHub with identical fields is still unequal, since only VerifiedHub instances
        // can match.
        if (other !is VerifiedHub) return false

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
        return "Verified(name=$name, hostName=$hostName, port=$port, platformVersion=$platformVersion, firmwareVersion=$firmwareVersion, serviceType=$serviceType, uuid=$uuid, address4=$address4, address6=$address6)"
    }
}
