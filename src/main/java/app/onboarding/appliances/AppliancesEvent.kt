package app.onboarding.appliances

import app.screen.state.NavRoute
import app.energy.appliances.EnergyOnboardingAppliancesScreen

/**
 * What the energy onboarding's appliances step sends; app.estimate.ScreenEventHandler kind 11 (and 27) acts on it: the
 * onboarding's navigation below and the step's own events (EnergyOnboardingAppliancesEvent, which NavRouteContent's
 * route 1 hands to kind 27), one event type.
 */
typealias AppliancesEvent = app.energy.appliances.AppliancesStepEvent

/** BACK leaves the onboarding (the activity finishes), NEXT opens the next step. */
enum class AppliancesNavigation : AppliancesEvent { BACK, NEXT }

/** The appliances step (EnergyOnboardingAppliancesScreen's route). */
object AppliancesDestination {
    val route: NavRoute get() = EnergyOnboardingAppliancesScreen.kind
}
