package app.hub

/**
 * The hub scene naming screen's state (app.hub2.HubViewModel's state is a SceneEditState), under the name the
 * onboarding actions' hub back branch casts it to (OnboardingActions kind 28).
 */
typealias HubEditState = app.hub2.SceneEditState
