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
    /** The days form of the entry (EventDispatcher kind 21): its input type, the text and number typed, and its error. */
    val inputType: EnergyInputType? = null,
    val inputValue: String = "",
    val inputDays: Int = 0,
    val error: EnergyEstimateError? = null,
) {
    /**
     * Log output is prefixed "State", not the class name.
     */
    override fun toString(): String =
        "State(estimate=$estimate, rawEstimate=$rawEstimate, showInputError=$showInputError, " +
            "isProceedEnabled=$isProceedEnabled, isButtonLoading=$isButtonLoading, energyHome=$energyHome)"
}

/**
 * How the estimate's typed value is read (EventDispatcher kind 21: an empty entry switches the input to a number of
 * days).
 */
enum class EnergyInputType {
    DAYS,
}

/** What is wrong with the typed estimate (kind 21: an entry that is not a whole number of days). */
enum class EnergyEstimateError {
    INVALID_DAYS,
}
