/*
 * Records the solar panel banner as dismissed in stored preferences, then in the home state so
 * observers see it without a reload.
 */
package app.energy3

import app.energy.EnergyUseCase
import kotlinx.coroutines.flow.update

// Dismiss solar panel banner
suspend fun EnergyUseCase.dismissSolarPanel() {
    energyRepository.preferencesStorage.preferences
        .edit()
        .putBoolean("solar_panel_message_dismissed", true)
        .apply()
    
    // A null home state stays null here, so only the stored preference keeps the dismissal.
    energyRepository.homeState.update { energyRepository.homeState.value?.copy(solarPanelDismissed = true)
    }
}
