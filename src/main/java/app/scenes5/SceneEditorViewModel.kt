package app.scenes5

/** The hub-confirm step's view model, under the name ActionReferenceAdapter (kinds 2-9) calls it by. */
typealias SceneEditorViewModel = app.domain.onboarding.SceneEditorViewModel
