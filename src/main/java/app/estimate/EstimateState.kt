/*
 * Holds the estimate screen's state as an immutable value; withComparison returns a modified copy
 * and leaves the original unchanged.
 */
package app.estimate

import app.energy6.ConsumptionComparison

/**
 * The defaults describe the first load: an empty estimate, loading shown and no error flag.
 */
data class EstimateState(
    val estimate: String = "",
    val isLoadingEstimate: Boolean = true,
    val showSomethingWentWrong: Boolean = false,
    val comparison: ConsumptionComparison = ConsumptionComparison()
) {
    /** This state carrying [comparison] (the onboarding comparison the screens hand on). */
    fun withComparison(comparison: ConsumptionComparison) = copy(comparison = comparison)

    /**
     * Replaces the generated data-class text so the output starts with "State(" instead of the
     * class name.
     */
    override fun toString(): String =
        "State(estimate=" + estimate + ", isLoadingEstimate=" + isLoadingEstimate +
            ", showSomethingWentWrong=" + showSomethingWentWrong + ", comparison=" + comparison + ")"
}
