package app.jalravia

import hub.discovery.VerifiedHub
import app.hub5.ScanStateHandler
import app.logging.Log
import kotlinx.coroutines.flow.collectLatest
import app.container.ContainerScheduler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the scanned hubs into the state, then follows the stored scan results.
internal class HubScanCoroutine(
    private val hubScanRepository: ScanStateHandler,
    private val hubScanStoreRepository: ScanStateHandler,
    private val viewModel: DeviceStateViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The form DeviceStateViewModel.java hands to createCoroutineScope: its two scan containers (the scan run and the
    // stored results) with the view model and the block's (unused) completion.
    constructor(scan: ContainerScheduler, store: ContainerScheduler, viewModel: DeviceStateViewModel, completion: Continuation<*>?) :
        this(scan.scanHandler, store.scanHandler, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val scanResult = hubScanRepository.runScanJob()
        val error = scanResult.exceptionOrNull()
        // A failed scan is only logged; the stored results below are still followed.
        if (error != null) {
            Log.e(error, "Unable to get hubs from scan")
        } else {
            val hubs = scanResult.getOrThrow().filterIsInstance<VerifiedHub>()
            // Kept for HubSelectCoroutine, which looks hubs up by name.
            viewModel.state = hubs
            viewModel.updateState(HubStateUpdater(0, hubs))
        }
        // Suspends for as long as the results flow stays open.
        hubScanStoreRepository.scanRepository.scanner.results.collectLatest { ScanResultCollector(viewModel)(it) }
    }
}

/** The scan job's value read as the hubs it lists (kind 3's value is the scanned hub list; another value lists none). */
private inline fun <reified T> Any?.filterIsInstance(): List<T> =
    (this as? Iterable<*>)?.filter { it is T }?.map { it as T }.orEmpty()
