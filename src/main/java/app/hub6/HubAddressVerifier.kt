/*
 * Pings a resolved hub's address through the discovery service's reachability check and, on
 * success, copies the hub's fields into a VerifiedHub. A failed check throws HubPingException,
 * which the verify stage retries.
 */
package app.hub6

import app.update.state.Ipv4Endpoint
import app.update.state.Ipv6HubAddress

class HubAddressVerifier(
    val service: HubDiscoveryService,
    val hub: ResolvedHub,
) {
    suspend operator fun invoke(): VerifiedHub {
        service.addressVerifier.checkReachable(
            address = hub.hubAddress.address,
        ).takeUnless { it.isFailure }
            ?: throw HubPingException(
                serviceName = hub.name,
                address = hub.hubAddress
            )
        return VerifiedHub(
            name = hub.name,
            hostName = hub.hostName,
            port = hub.port,
            uuid = hub.uuid,
            platformVersion = hub.platformVersion,
            address4 = (hub.hubAddress as? Ipv4Endpoint),
            address6 = (hub.hubAddress as? Ipv6HubAddress),
            firmwareVersion = hub.firmwareVersion,
            serviceType = hub.serviceType
        )
    }
}
