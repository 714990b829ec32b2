package app.onboarding.success

import app.screen.state.NavRoute
import energy.onboarding.EnergyOnboardingSuccessScreen

/** What the energy onboarding's success step sends; app.estimate.ScreenEventHandler kind 24 acts on it. */
enum class OnboardingSuccessEvent { DONE }

/** The success step (EnergyOnboardingSuccessScreen's route). */
object OnboardingSuccessDestination {
    val route: NavRoute get() = EnergyOnboardingSuccessScreen.kind
}
