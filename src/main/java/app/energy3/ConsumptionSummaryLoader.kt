/*
 * Returns the consumption repository's similar-homes group, typed as Any, on each call.
 */
package app.energy3

import app.energy.EnergyUseCase

class ConsumptionSummaryLoader(private val repository: EnergyUseCase) {
    suspend operator fun invoke(): Any {
        return repository.consumptionRepository.getSimilarHomesGroup()
    }
}
