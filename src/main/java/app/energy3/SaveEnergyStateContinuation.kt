/*
 * Passes a full EnergyHome state straight to the repository's updateHome.
 */
package app.energy3

import app.energy.EnergyUseCase
import app.energy6.EnergyHome

// Save home state
suspend fun EnergyUseCase.saveEnergyState(state: EnergyHome) {
    energyRepository.updateHome(state)
}
