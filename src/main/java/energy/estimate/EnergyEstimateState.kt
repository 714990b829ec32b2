package energy.estimate

import app.energy6.EnergyHome

/**
 * estimate is the text shown in the input and defaults to "1". rawEstimate is tracked separately
 * and starts at 0.
 */
data class EnergyEstimateState(
    val estimate: String = "1",
    val rawEstimate: Int = 0,
    val showInputError: Boolean = false,
    val isProceedEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val energyHome: EnergyHome? = null,
) {
    /**
     * Log output is prefixed "State", not the class name.
     */
    override fun toString(): String =
        "State(estimate=$estimate, rawEstimate=$rawEstimate, showInputError=$showInputError, " +
            "isProceedEnabled=$isProceedEnabled, isButtonLoading=$isButtonLoading, energyHome=$energyHome)"
}
