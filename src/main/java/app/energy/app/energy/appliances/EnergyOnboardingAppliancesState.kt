package app.energy.appliances

import androidx.compose.foundation.lazy.LazyListState

/**
 * Appliances are split into kitchen and other lists for display.
 */
internal data class EnergyOnboardingAppliancesState(
    val scrollState: LazyListState,
    val kitchenAppliances: List<ApplianceConfig>,
    val other: List<ApplianceConfig>,
    val showButtonLoading: Boolean,
    val confirmButtonEnabled: Boolean
)
