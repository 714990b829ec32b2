package app.energy3

import app.energy.EnergyUseCase

// Fetch consent state
suspend fun EnergyUseCase.pollEnergy() = energyRepository.fetchConsent()
