/*
 * Fetches energy data and turns a success into consumption items through ChartStateUpdate mode 0.
 * A failure is logged and sends code 26.
 */
package app.energy.usage

import app.energy4.EnergyStateReducer

import timber.log.Timber

internal suspend fun TortaTixUsageViewModel.loadCategories() {
    fetchSettings.fetchEnergyData()
        .onSuccess { usages ->
            updateState(ChartStateUpdate(0, this, usages))
        }
        .onFailure {
            Log2.error(it, "Unable to fetch Categories")
            updateState(EnergyStateReducer(26))
        }
}
