package app.onboarding.hotwater

import app.screen.state.NavRoute
import app.energy.hotwater.HotWaterSourceScreen

/** What the energy onboarding's hot water step sends; app.estimate.ScreenEventHandler kind 26 acts on it. */
sealed interface HotWaterEvent

/** BACK leaves the onboarding (the activity finishes), NEXT opens the next step. */
enum class HotWaterNavigation : HotWaterEvent { BACK, NEXT }

/** The hot water step (HotWaterSourceScreen's route). */
object HotWaterDestination {
    val route: NavRoute get() = HotWaterSourceScreen.kind
}
