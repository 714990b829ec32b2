package app.energy5

import com.selravik.system2.domain.model.home.energy.PoaState

/**
 * The flags are independent: nothing here stops showPoaLoader and showSomethingWentWrong both
 * being true.
 */
data class EnergyHomeState(
    val showGetStarted: Boolean,
    val widgets: List<EnergyDashboardItem>,
    val showPoaLoader: Boolean,
    val showSomethingWentWrong: Boolean,
    val poaState: PoaState,
    val hasSolarPanels: Boolean,
    val wasPoaOkStateDismissed: Boolean,
    val wasSolarPanelStateDismissed: Boolean
)
