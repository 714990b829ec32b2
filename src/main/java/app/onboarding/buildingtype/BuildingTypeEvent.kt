package app.onboarding.buildingtype

import app.screen.state.NavRoute
import app.home.energy.BuildingTypeScreen

/**
 * What the energy onboarding's building type step sends; app.estimate.ScreenEventHandler kind 25 acts on it. The step's
 * view model (app.home.energy.OnboardingViewModel, RouteScreens route 28) sends its app.home.energy.AnalyticsTracker
 * events, so these names stand for those.
 */
typealias BuildingTypeEvent = app.home.energy.AnalyticsTracker

/**
 * BACK (the step's back: MarkerSingletons.FIRST, app.welneRia.ViewModelActionRef kind 23) leaves the onboarding (the
 * activity finishes), NEXT (the home type saved: MarkerSingletons.SECOND) opens the next step.
 */
object BuildingTypeNavigation {
    @JvmField
    val BACK: app.home.energy.AnalyticsTracker = app.home.energy.MarkerSingletons.FIRST

    @JvmField
    val NEXT: app.home.energy.AnalyticsTracker = app.home.energy.MarkerSingletons.SECOND
}

/** The building type step (BuildingTypeScreen's route). */
object BuildingTypeDestination {
    val route: NavRoute get() = BuildingTypeScreen.kind
}
