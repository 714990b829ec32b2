package setupflow

/**
 * The state whose title ScreenContentLambda kind 2 shows in the top bar: the scene configure form's
 * state (FormScreenContent hands its ConfigureState in).
 */
typealias SetupStepState = app.form.ConfigureState
