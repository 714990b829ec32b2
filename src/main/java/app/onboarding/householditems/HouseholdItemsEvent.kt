package app.onboarding.householditems

import app.screen.state.NavRoute
import energy.ui.EnergyOnboardingHouseholdItemsScene

/**
 * What the energy onboarding's household items step sends; app.estimate.ScreenEventHandler kind 15 (and 28) acts on it:
 * the onboarding's navigation below and the step's own events (energy.ui.DeviceSettingsViewModel, which NavRouteContent's
 * route 3 hands to kind 28), one event type.
 */
typealias HouseholdItemsEvent = energy.ui.HouseholdItemsStepEvent

/** BACK leaves the onboarding (the activity finishes), NEXT opens the next step. */
enum class HouseholdItemsNavigation : HouseholdItemsEvent { BACK, NEXT }

/** The household items step (EnergyOnboardingHouseholdItemsScene's route). */
object HouseholdItemsDestination {
    val route: NavRoute get() = EnergyOnboardingHouseholdItemsScene.kind
}
