package app.onboarding

import app.home3.HubScanCoordinator
import app.hub6.HubDiscoveryService
import kotlinx.coroutines.flow.StateFlow

/**
 * The hub scan's state as the hub-not-found step reads it (collectHubState): the coordinator's
 * scanner, whose state is whether the last scan failed because the phone's multicast is locked
 * (ScanErrorHandler kind 1 writes it), which only a restart of the phone clears.
 */
internal val HubScanCoordinator.stateHolder: HubDiscoveryService get() = hubScanner

/** True while the phone's multicast is locked and the phone needs a restart before a scan can find a hub. */
internal val HubDiscoveryService.state: StateFlow<Boolean> get() = scanning
