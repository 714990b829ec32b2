package app.energy3

import app.energy.EnergyUseCase

// Refresh home data
suspend fun EnergyUseCase.fetchEnergy() = energyRepository.refreshHome()
