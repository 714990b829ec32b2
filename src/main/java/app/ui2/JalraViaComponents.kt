package app.ui2

import androidx.compose.runtime.Composable
import app.domain.onboarding.JalraViaConfirmState

/** The hub onboarding screens as the add-hub nav routes draw them (NavRouteContent). */
object JalraViaComponents {

    /** The confirm-hub route (NavRouteContent route 17): the hub-confirm step's screen, [OnboardingScreen]. */
    @JvmStatic
    @Composable
    fun JalraViaConfirmScreen(state: JalraViaConfirmState, viewModel: JalraViaViewModel) = OnboardingScreen(state, viewModel)
}
