@file:JvmName("ScreenScaffold")

package app.energy.appliances

import androidx.compose.runtime.Composable
import app.ui.compose5.EnergyStepScaffold

/**
 * The appliance step of the energy profile (the settings route NavRouteContent route 1 draws it as
 * `ScreenScaffold.content`): back arrow ([AppliancesCallbacks.onBack]), the ingress and the kitchen
 * and other appliances with their counters ([StateUpdater] kind 0), and the confirm button labelled
 * [buttonText] ([AppliancesCallbacks.onConfirm]; enabled and busy as the state says).
 */
@JvmName("content")
@Composable
fun AppliancesStepScreen(state: EnergyOnboardingAppliancesState, viewModel: OnboardingViewModel, buttonText: Int) {
    EnergyStepScaffold(
        buttonText = buttonText,
        enabled = state.confirmButtonEnabled,
        loading = state.showButtonLoading,
        onBack = viewModel::onBack,
        onConfirm = viewModel::onConfirm,
        listState = state.scrollState,
    ) { StateUpdater(state, 0).invoke(this) }
}
