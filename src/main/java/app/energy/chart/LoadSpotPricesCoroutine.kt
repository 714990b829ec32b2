/*
 * Loads spot prices into the view model and makes sure the hourly refresh loop is scheduled.
 */
package app.energy.chart

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.energy4.EnergyStateReducer
import app.logging.Log2
import app.ui2.plusDays
import app.ui2.DateTimeUtils

internal suspend fun EnergyPricesViewModel.loadSpotPrices() {
    // Asks the repository for prices starting tomorrow, with 3 as the second argument. On success
    // it stores the lists, keeps any index already set, and rebuilds the chart in place with
    // StateUpdater span 2.
    spotPriceRepository.fetchEnergyAt(DateTimeUtils.currentDateTime.plusDays(1), 3).fold(
        onSuccess = {
            spotPrices = it
            // -1 marks an index that has not been set yet
            spotPriceIndex = spotPriceIndex.takeIf { index -> index != -1 } ?: 1
            updateState(StateUpdater(this, 2))
        },
        onFailure = {
            Log2.e(it, "Unable to get spot prices")
            updateState(EnergyStateReducer(12))
        },
    )
    // A new refresh timer starts only when none is active, so each run of the loop schedules a
    // single timer.
    if (refreshJob?.isActive != true) {
        refreshJob = viewModelScope.launch {
            refreshDelay()
        }
    }
}
