/*
 * Fetches energy data once. On success it merges the data into state via update. On failure it
 * logs, empties the data set and marks the consumption chart as an error.
 */
package app.energy4

import app.effect.EnergyViewModel
import timber.log.Timber
import app.energy.chart.ChartState
import app.energy.Log2

internal suspend fun EnergyViewModel.loadData() {
    energyUseCase.fetchEnergyData()
        .fold(
            onSuccess = { state -> updateState { it.update(state) } },
            onFailure = { reason ->
                Log2.e(reason, "Unable to fetch Consumption")
                updateState { it.copy(dataSet = emptyList(), consumption = ChartState.Error) }
            },
        )
}
