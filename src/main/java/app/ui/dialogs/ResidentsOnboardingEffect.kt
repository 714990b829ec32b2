package app.ui.dialogs

/**
 * The residents step's events as the handler of its route reads them (app.estimate.ScreenEventHandler kind 21, under
 * the name app.onboarding.residents.ResidentsEvent): an open family, so the handler's equality branches need no
 * exhaustive match.
 */
interface ResidentsStepEvent

/** The one-off events the residents dialog sends to its screen: [Next] once the count is saved. */
sealed interface ResidentsOnboardingEffect : ResidentsStepEvent {
    data object Next : ResidentsOnboardingEffect
}
