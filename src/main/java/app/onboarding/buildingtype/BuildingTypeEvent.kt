package app.onboarding.buildingtype

import app.screen.state.NavRoute
import app.home.energy.BuildingTypeScreen

/** What the energy onboarding's building type step sends; app.estimate.ScreenEventHandler kind 25 acts on it. */
sealed interface BuildingTypeEvent

/** BACK leaves the onboarding (the activity finishes), NEXT opens the next step. */
enum class BuildingTypeNavigation : BuildingTypeEvent { BACK, NEXT }

/** The building type step (BuildingTypeScreen's route). */
object BuildingTypeDestination {
    val route: NavRoute get() = BuildingTypeScreen.kind
}
