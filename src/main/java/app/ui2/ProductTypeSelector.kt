package app.ui2

import androidx.compose.runtime.Composable
import app.choice.EnergyOnboardingViewModel
import app.choice.HeatSourceState
import app.energy.appliances.StateUpdater
import app.ui.compose5.EnergyStepScaffold

/** The heat source step's screen under the holder name the Java route content calls it by (NavRouteContent route 4). */
object ProductTypeSelector {
    /**
     * The heat source step: back arrow (the view model's onBack), the ingress and one radio row per
     * heat source (app.energy.appliances.StateUpdater kind 8; a tap picks it), and the confirm
     * button labelled [buttonText] (onConfirm; enabled and busy as the state says).
     */
    @JvmStatic
    @Composable
    fun HeatSourceScreen(
        state: HeatSourceState,
        viewModel: EnergyOnboardingViewModel,
        buttonText: Int = com.selravik.system2.R.string.btn_confirm,
    ) {
        EnergyStepScaffold(
            buttonText = buttonText,
            enabled = state.confirmButtonEnabled,
            loading = state.showButtonLoading,
            onBack = viewModel::onBack,
            onConfirm = viewModel::onConfirm,
            listState = state.scrollState,
        ) { StateUpdater(state, 8).invoke(this) }
    }
}
