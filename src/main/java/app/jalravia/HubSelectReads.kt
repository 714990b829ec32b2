package app.jalravia

import app.hub5.ScanStateHandler
import hub.discovery.VerifiedHub

// What HubSelectCoroutine reads on the hub selection's view model, under the names it uses.

/** The scan handler that follows the picked hub (the view model's third handler). */
internal val DeviceStateViewModel.scope: ScanStateHandler
    get() = monitorStateViewModel.scanHandler

/** The picked hub made the current hub (the scan handler's processScanResult: the hub's verified entry stored). */
internal suspend fun ScanStateHandler.verifyHub(hub: VerifiedHub) = processScanResult(hub)

/** The hub scanner the scan handler's coordinator runs (HubScanCoroutine follows its results). */
internal val app.home3.HubScanCoordinator.scanner: app.hub6.HubDiscoveryService
    get() = hubScanner

/** The scan's results as they come in: each time, the hubs the scan cache holds (a new scan per collection). */
internal val app.hub6.HubDiscoveryService.results: kotlinx.coroutines.flow.Flow<Any?>
    get() = scanFlow()
