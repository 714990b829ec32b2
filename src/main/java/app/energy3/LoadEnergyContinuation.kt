package app.energy3

import app.energy.EnergyUseCase

// Load home data
suspend fun EnergyUseCase.loadEnergy() = energyRepository.fetchHome()
