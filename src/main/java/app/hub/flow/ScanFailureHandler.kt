/*
 * Routes one scan result: a failure is logged and ends in NoHubFound, while a success assigns its
 * list to hubs, which starts the found-hub report.
 */
package app.hub.flow

import app.ui.compose5.Log2

internal class ScanFailureHandler(
    private val viewModel: JalraViaViewModel,
    private val hubViewModel: JalraViaViewModel
) : (Result<List<*>>) -> Unit {
    override fun invoke(result: Result<List<*>>) {
        result.exceptionOrNull()?.also {
            Log2.e(it, "Unable to scan for hubs")
            hubViewModel.updateState { AnalyticsTracker.NoHubFound }
        } ?: run {
            viewModel.hubs = result.getOrThrow()
        }
    }
}
