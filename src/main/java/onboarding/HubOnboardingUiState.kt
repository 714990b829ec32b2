package onboarding

/**
 * The hub onboarding confirmation's state under the name StateUpdateLambda (kind 9) imports it by: it sets the
 * onboarding's status (JalraViaStatus) from its target.
 */
typealias HubOnboardingUiState = app.domain.onboarding.JalraViaConfirmState
