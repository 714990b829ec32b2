package app.energy.appliances

import androidx.compose.foundation.lazy.LazyListState
import app.energy.items.ApplianceItem
import com.selravik.system2.domain.model.home.energy.HomeAppliance

/** An appliance counter row of the step (see [ApplianceItem]). */
typealias ApplianceConfig = ApplianceItem<HomeAppliance>

/**
 * Appliances are split into kitchen and other lists for display.
 */
data class EnergyOnboardingAppliancesState(
    val scrollState: LazyListState,
    val kitchenAppliances: List<ApplianceConfig>,
    val other: List<ApplianceConfig>,
    val showButtonLoading: Boolean,
    val confirmButtonEnabled: Boolean
) {
    /** Before the home's counts are read: no rows yet, nothing to confirm. */
    constructor() : this(LazyListState(), emptyList(), emptyList(), false, false)

    /** The step with its confirm button's progress shown or hidden (app.home.energy.StateUpdater page 14). */
    fun copy(showLoading: Boolean): EnergyOnboardingAppliancesState = copy(showButtonLoading = showLoading)
}
