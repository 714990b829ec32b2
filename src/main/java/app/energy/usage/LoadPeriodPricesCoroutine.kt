/*
 * Sets code 27 before reading selectedDate, then fetches prices for that date. On success it
 * applies the spot-price overlay (mode 1) and then SceneReducer with the given position. A failure
 * logs a warning and sends code 28.
 */
package app.energy.usage

import app.energy4.EnergyStateReducer

import app.devicecontrol.SceneReducer
import timber.log.Timber

internal suspend fun TortaTixUsageViewModel.loadPeriodPrices(position: Int) {
    updateState(EnergyStateReducer(27))
    val date = (currentState() as EnergyUsageState).selectedDate
    fetchPeriods.fetchLatestEnergy(date)
        .onSuccess { prices ->
            updateState(ChartStateUpdate(1, this, prices))
            updateState(SceneReducer(position, 4, this))
        }
        .onFailure {
            Log2.warn("Failure at fetching prices", it)
            updateState(EnergyStateReducer(28))
        }
}
