/*
 * Records the POA banner as dismissed, first in stored preferences under "ok_poa_dismissed", then
 * in the home state; a null home state stays null.
 */
package app.energy3

import app.energy.EnergyUseCase
import kotlinx.coroutines.flow.update

// Dismiss POA banner
suspend fun EnergyUseCase.dismissPoa() {
    energyRepository.preferencesStorage.preferences
        .edit()
        .putBoolean("ok_poa_dismissed", true)
        .apply()
    
    // Update state immediately
    energyRepository.homeState.update { energyRepository.homeState.value?.copy(okPoaDismissed = true)
    }
}
