package app.onboarding.residents

import app.screen.state.NavRoute
import app.ui.dialogs.ResidentsOnboardingRoute

/** What the energy onboarding's residents step sends; app.estimate.ScreenEventHandler kind 21 acts on it. */
sealed interface ResidentsEvent

/** BACK leaves the onboarding (the activity finishes), NEXT opens the next step. */
enum class ResidentsNavigation : ResidentsEvent { BACK, NEXT }

/** The residents step (ResidentsOnboardingRoute's route). */
object ResidentsDestination {
    val route: NavRoute get() = ResidentsOnboardingRoute.kind
}
