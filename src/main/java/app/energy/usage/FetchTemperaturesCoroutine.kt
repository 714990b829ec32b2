/*
 * Loads consumption for the selected date, period and resolution: success rebuilds the chart and
 * reapplies the earlier clicked index, and failure logs the error and applies StateReducer case 0,
 * which ends loading with the error flag set.
 */
package app.energy.usage

import app.devicecontrol.SceneReducer
import timber.log.Timber

import app.energy4.EnergyStateReducer

/**
 * Fetches temperatures data from the energy use case and updates the state accordingly.
 */
internal suspend fun fetchTemperatures(viewModel: TortaTixUsageViewModel) {
    viewModel.updateState(EnergyStateReducer(29))

    // Read before the suspend call, so the reapplied selection is the one that was current when
    // loading began.
    val currentState = viewModel.currentState()
    val selectionIndex = currentState.energyChart.clickedSpotPriceIndex
    val ongoingDateTime = currentState.selectedDate
    val period = currentState.selectedResolution.period
    val currentResolution = currentState.selectedResolution.resolution

    val result = viewModel.fetchEnergy.fetchConsumption(ongoingDateTime, period, currentResolution)

    result
        .onSuccess { data ->
            viewModel.updateState(ChartStateUpdate(viewModel, data, 2))
            viewModel.updateState(SceneReducer(selectionIndex, 4, viewModel))
        }
        .onFailure { exception ->
            Log2.error("Failure at fetching temperatures", exception)
            viewModel.updateState(StateReducer(0))
        }
}
