/*
 * Passes each outletSource emission to a new OutletStateUpdater; collectLatest cancels an update
 * still running when a newer value arrives.
 */
package app.outlet

import kotlinx.coroutines.flow.collectLatest

internal class OutletDataCollector(
    private val viewModel: OutletViewModel
) {
    suspend fun collect() {
        viewModel.outletSource.load().collectLatest { OutletStateUpdater(viewModel).update(it) }
    }
}
