package energy.estimate

import kotlin.math.roundToInt

/**
 * The yearly estimate form once the energy home is loaded (LoadEnergyHomeAction): the form shows
 * [estimate] in whole kWh (the text the save step parses back), with the loaded home beside it.
 * Proceeding stays as it was until the user enters another value.
 */
class EnergyHomeLoadedUpdater(
    private val estimate: Double,
    private val owner: EnergyEstimateViewModel,
) : (EnergyEstimateState) -> EnergyEstimateState {
    override fun invoke(state: EnergyEstimateState): EnergyEstimateState = state.copy(
        estimate = estimate.roundToInt().toString(),
        rawEstimate = estimate.roundToInt(),
        energyHome = owner.energyHome,
    )
}
