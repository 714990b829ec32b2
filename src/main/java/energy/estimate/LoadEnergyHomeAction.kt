/*
 * Takes the first energy home from the repository flow through FlowMapper and stores it on the
 * owner. It seeds the estimate from the user's value, or from the suggested value when that is
 * 0.0.
 */
package energy.estimate

import airpurifier.ui.FlowMapper
import app.energy6.EnergyHome
import kotlinx.coroutines.flow.first

class LoadEnergyHomeAction(private val owner: EnergyEstimateViewModel) {
    suspend fun execute() {
        owner.energyHome = FlowMapper(owner.homeRepository.energyFlow, 10).first() as EnergyHome
        val energyHome = owner.energyHome
        val estimate = energyHome.userEstimatedConsumption.value
            .takeIf { it != 0.0 }
            ?: energyHome.suggestedConsumption.value

        // Clamps to 0..999999, so 1234567.0 becomes 999999.0.
        owner.updateState(EnergyHomeLoadedUpdater(estimate.coerceIn(0.0, 999999.0), owner))
    }
}
