package app.onboarding.residents

import app.screen.state.NavRoute
import app.ui.dialogs.ResidentsOnboardingRoute

/**
 * What the energy onboarding's residents step sends; app.estimate.ScreenEventHandler kind 21 acts on it. The step's
 * view model (app.ui.dialogs.ResidentsOnboardingViewModel, RouteScreens route 20) sends its ResidentsOnboardingEffects,
 * so these names stand for those.
 */
typealias ResidentsEvent = app.ui.dialogs.ResidentsStepEvent

/**
 * BACK (the step's back: BadgeVariant.small, app.welneRia.ViewModelActionRef kind 3) leaves the onboarding (the
 * activity finishes), NEXT (the count saved: ResidentsOnboardingEffect.Next) opens the next step.
 */
object ResidentsNavigation {
    @JvmField
    val BACK: app.ui.dialogs.ResidentsOnboardingEffect = app.ui.dialogs.BadgeVariant.small

    @JvmField
    val NEXT: app.ui.dialogs.ResidentsOnboardingEffect = app.ui.dialogs.ResidentsOnboardingEffect.Next
}

/** The residents step (ResidentsOnboardingRoute's route). */
object ResidentsDestination {
    val route: NavRoute get() = ResidentsOnboardingRoute.kind
}
