package app.onboarding.homesize

import app.screen.state.NavRoute
import app.state2.EnergyHomeSizeScreen

/** What the energy onboarding's home size step sends; app.estimate.ScreenEventHandler kind 23 acts on it. */
sealed interface HomeSizeEvent

/** BACK leaves the onboarding (the activity finishes), NEXT opens the next step. */
enum class HomeSizeNavigation : HomeSizeEvent { BACK, NEXT }

/** The home size step (EnergyHomeSizeScreen's route). */
object HomeSizeDestination {
    val route: NavRoute get() = EnergyHomeSizeScreen.kind
}
