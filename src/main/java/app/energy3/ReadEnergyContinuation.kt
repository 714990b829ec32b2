package app.energy3

import app.energy.EnergyUseCase
import app.home3.PoaUrlFetcher

// Fetch through the energy manager
suspend fun EnergyUseCase.readEnergy() = energyRepository.cloudApi.callEnergyManager(PoaUrlFetcher(energyRepository))
