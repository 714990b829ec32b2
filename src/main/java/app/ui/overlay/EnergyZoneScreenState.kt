/*
 * Holds the energy zone screen state. The defaults mean no zone chosen, Confirm disabled and
 * loading shown until a zone arrives.
 */
package app.ui.overlay

data class EnergyZoneScreenState(
    val energyZone: String? = null,
    val confirmButtonEnabled: Boolean = false,
    val showButtonLoading: Boolean = true,
) {
    override fun toString(): String =
        "State(energyZone=$energyZone, confirmButtonEnabled=$confirmButtonEnabled, showButtonLoading=$showButtonLoading)"
}
