/*
 * Suspends while every value of the use case's energy flow is handed to a ConsumptionCollector
 * wrapping the view model.
 */
package app.energy4

import app.effect.EnergyViewModel
import app.energy.EnergyUseCase
import app.energy.usage.ConsumptionCollector

internal suspend fun EnergyUseCase.collectEnergyFlow(viewModel: EnergyViewModel) {
    energyFlow.collect(ConsumptionCollector(viewModel))
}
