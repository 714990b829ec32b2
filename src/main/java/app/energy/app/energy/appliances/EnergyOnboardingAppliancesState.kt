package app.energy.appliances

import t0.w_2

/**
 * Appliances are split into kitchen and other lists for display.
 */
internal data class State(
    val scrollState: w_2,
    val kitchenAppliances: List<ApplianceConfig>,
    val other: List<ApplianceConfig>,
    val showButtonLoading: Boolean,
    val confirmButtonEnabled: Boolean
)
