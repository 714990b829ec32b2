/*
 * Holds a hub discovery service, two collaborators and mutable scan state that callers set and
 * read directly.
 */
package app.home3

import app.continuation.HubOtaRepository
import app.talvonex.EmptyMarkerB
import app.hub6.HubDiscoveryService
import hub.discovery.VerifiedHub

class HubScanCoordinator(
    val hubScanner: HubDiscoveryService,
    val otaMapper: EmptyMarkerB,
    val homeFactory: HubOtaRepository?,
) {
    var currentHome: VerifiedHub? = null
    /**
     * A plain Java field without accessors; starts empty, not null.
     */
    @JvmField
    var scannedHubs: List<VerifiedHub> = emptyList()
}
