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
    val wasSolarPanelStateDismissed: Boolean,
    // Whether the home's energy profile can't be edited, and the home's name, as the dashboard's
    // home update sets them (app.feedback.ConfiguredLambda kind 20).
    val isEditDisabled: Boolean = false,
    val homeName: String? = null,
)
