package app.energy3

import app.energy.EnergyUseCase
import app.home3.HomeEnergyRepository

/** The energy home repository under the name the similar-homes loader (ConsumptionSummaryLoader) reads it by. */
internal val EnergyUseCase.consumptionRepository: HomeEnergyRepository get() = energyRepository
