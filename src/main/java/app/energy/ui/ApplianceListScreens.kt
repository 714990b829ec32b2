package app.energy.ui

import androidx.compose.runtime.Composable
import app.energy.appliances.AppliancesCallbacks
import app.energy.appliances.EnergyOnboardingAppliancesState
import app.energy.appliances.StateUpdater
import app.ui.compose5.EnergyStepScaffold

/** The energy profile's appliance step as the Java content lambdas call it (app/devices/onboarding/ComposeContentLambda kind 1). */
object ApplianceListScreens {

    /**
     * The appliance step over [state] for any [callbacks] holder (the same screen as app.energy.appliances
     * .AppliancesStepScreen, which takes the onboarding view model): back arrow, the appliances with their counters and
     * the confirm button labelled [buttonText], enabled and busy as the state says.
     */
    @JvmStatic
    @Composable
    fun ApplianceListContent(state: EnergyOnboardingAppliancesState, callbacks: AppliancesCallbacks, buttonText: Int) {
        EnergyStepScaffold(
            buttonText = buttonText,
            enabled = state.confirmButtonEnabled,
            loading = state.showButtonLoading,
            onBack = callbacks::onBack,
            onConfirm = callbacks::onConfirm,
            listState = state.scrollState,
        ) { StateUpdater(state, 0).invoke(this) }
    }
}
