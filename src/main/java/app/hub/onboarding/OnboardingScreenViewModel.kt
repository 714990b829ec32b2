package app.hub.onboarding

/** The hub-confirm step's view model, under the name DashboardLambda kind 17 posts its hub statuses to. */
typealias OnboardingScreenViewModel = app.domain.onboarding.SceneEditorViewModel
