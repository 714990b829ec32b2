/*
 * Runs the scan as a result flow, reporting scan start before the first emission and handing each
 * result to ScanFailureHandler, with the same view model passed for both of its roles.
 */
package app.hub.flow

import app.flow.resultFlow
import app.hub5.ScanStateHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class ScanHubsEffect(
    private val scanStateHandler: ScanStateHandler,
    private val viewModel: JalraViaViewModel
) {
    suspend operator fun invoke() {
        scanStateHandler.resultFlow { scanStateHandler.scanForHubs() }
            .onStart { ScanStartedEffect(viewModel)() }
            .collectLatest { ScanFailureHandler(viewModel, viewModel)(it) }
    }
}
