/*
 * Fetches the latest spot prices for the current date-time and applies them to the dashboard
 * state; on failure it logs the error and sets the idle loading state.
 */
package app.energy5

import timber.log.Timber

import app.ui2.DateTimeUtils

internal suspend fun fetchSpotPrices(viewModel: EnergyDashboardViewModel) {
    val spotPriceRepository = viewModel.poaFlow
    val result = spotPriceRepository.fetchLatestEnergy(DateTimeUtils.currentDateTime)
    result.onSuccess {
        // Mode 0 fills the range widget and mode 1 fills the graph widget.
        viewModel.updateState(SpotPriceUpdater(viewModel, it, 0))
        viewModel.updateState(SpotPriceUpdater(viewModel, it, 1))
    }.onFailure {
        Log2.e(it, "Unable to get Spot Prices")
        viewModel.updateState(LoadingStateUpdater.IDLE)
        viewModel.updateState(LoadingStateUpdater.IDLE)
    }
}
