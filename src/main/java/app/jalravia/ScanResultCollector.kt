package app.jalravia

import hub.discovery.VerifiedHub

/**
 * One scan result for the hub selection (HubScanCoroutine follows the scanner's results with it): the verified hubs
 * among the scanned ones become the view model's hubs (kept for HubSelectCoroutine's lookup by name) and its list,
 * as the first scan's hubs do.
 */
internal class ScanResultCollector(private val viewModel: DeviceStateViewModel) : (Any?) -> Unit {
    override fun invoke(results: Any?) {
        val hubs = (results as? Iterable<*>)?.filterIsInstance<VerifiedHub>().orEmpty()
        viewModel.state = hubs
        viewModel.updateState(HubStateUpdater(0, hubs))
    }
}
