package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home.energy.HomeTypesState
import app.home.energy.OnboardingViewModel
import app.ui.dialogs.ConfirmationState
import app.ui.dialogs.ResidentsOnboardingViewModel
import app.ui2.HomeResidentsConfirmation
import energy.estimate.EnergyEstimateState
import energy.estimate.EnergyEstimateViewModel

/**
 * The energy profile steps under the holder name the Java route contents call them by
 * (NavRouteContent, RouteScreens, WakeUpComposable): each draws the step's own screen.
 */
object UiComponents {
    /** The yearly estimate step (NavRouteContent route 10): [ConfirmDialog], in the compiled form it is written in. */
    @JvmStatic
    fun EnergyEstimateScreen(state: EnergyEstimateState, viewModel: EnergyEstimateViewModel, composer: Composer, changed: Int) =
        ConfirmDialog(state, viewModel, composer, changed)

    /** The home type step (RouteScreens' onboarding route): the same screen as the settings' [SettingsDialogHost.HomeTypeScreen]. */
    @JvmStatic
    @Composable
    fun homeTypeSection(
        state: HomeTypesState,
        viewModel: OnboardingViewModel,
        buttonText: Int = com.selravik.system2.R.string.btn_confirm,
    ) = SettingsDialogHost.HomeTypeScreen(state, viewModel, buttonText)

    /** The residents step (WakeUpComposable's lambda): [HomeResidentsConfirmation] with its button labelled [buttonText]. */
    @JvmStatic
    @Composable
    fun ResidentsContent(state: ConfirmationState, viewModel: ResidentsOnboardingViewModel, buttonText: Int = 2132019050) =
        HomeResidentsConfirmation(state, viewModel, buttonText)
}
