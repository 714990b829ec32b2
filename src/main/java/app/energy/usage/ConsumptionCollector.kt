package app.energy.usage

import app.effect.EnergyViewModel
import app.effect.reduce
import app.energy6.EnergyHome
import kotlin.math.roundToLong
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each energy home of the use case's flow to the estimate view model (EnergyUseCase.collectEnergyFlow): the
 * estimate stops loading, and a loaded home's yearly consumption becomes the shown estimate, as the view model's own
 * home observer fills it (the user's estimate unless it is zero, else the suggestion, 0..999999, rounded).
 */
class ConsumptionCollector(private val viewModel: EnergyViewModel) : FlowCollector<EnergyHome?> {
    override suspend fun emit(value: EnergyHome?) {
        viewModel.reduce { copy(isLoadingEstimate = false) }
        value ?: return
        val estimate = value.userEstimatedConsumption.value.takeIf { it != 0.0 } ?: value.suggestedConsumption.value
        viewModel.reduce { copy(estimate = estimate.coerceIn(0.0, 999_999.0).roundToLong().toString()) }
    }
}
