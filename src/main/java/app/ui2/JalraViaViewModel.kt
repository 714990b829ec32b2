package app.ui2

/** The hub-confirm step's view model, under the name OnboardingScreen (its back handling) takes it by. */
typealias JalraViaViewModel = app.domain.onboarding.SceneEditorViewModel
