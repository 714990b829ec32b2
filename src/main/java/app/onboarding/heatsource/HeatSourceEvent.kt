package app.onboarding.heatsource

import app.screen.state.NavRoute
import app.choice.EnergyOnboardingHeatSourceScreen

/**
 * What the energy onboarding's heat source step sends; app.estimate.ScreenEventHandler kind 17 (and the last branch)
 * acts on it: the onboarding's navigation below and the step's own events (app.choice.ChoiceOption, which
 * NavRouteContent's route 4 hands to the last branch), one event type (the step's event interface).
 */
typealias HeatSourceEvent = app.choice.DeviceSettingsState

/** BACK leaves the onboarding (the activity finishes), NEXT opens the next step. */
enum class HeatSourceNavigation : HeatSourceEvent { BACK, NEXT }

/** The heat source step (EnergyOnboardingHeatSourceScreen's route). */
object HeatSourceDestination {
    val route: NavRoute get() = EnergyOnboardingHeatSourceScreen.kind
}
