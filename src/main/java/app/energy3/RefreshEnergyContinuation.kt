package app.energy3

import app.energy.EnergyUseCase

// Save home state
suspend fun EnergyUseCase.refreshEnergy() {
    // Saves the current home state; it does not fetch anything.
    energyRepository.saveHomeState()
}
