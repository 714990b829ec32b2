/*
 * Fetches through fetchResolutions. A success reduces with UsageStateAction mode 0, a failure with
 * EnergyStateReducer(25).
 */
package app.energy.usage

import app.energy4.EnergyStateReducer

internal suspend fun TortaTixUsageViewModel.loadSettings() {
    fetchResolutions.fetchEnergyData()
        .onSuccess { home ->
            reduce(UsageStateAction(home, this, 0))
        }
        .onFailure {
            reduce(EnergyStateReducer(25))
        }
}
