package components

// Names OnboardingComposableLambda imports from this package for the kit's classes that do that work: its calls in
// the compiled form are app.injection extensions (OnboardingComposableCalls.kt).

/** The outlined action cards (kind 0's custom-scene card and its card group). */
typealias ActionCards = app.ui2.ActionCards

/** The radio rows of the settings screens (the else kind's sun-offset rows). */
typealias RadioRows = screens.RadioRows

/** The app's top bars in the compiled form (back, title and trailing actions), under the name the onboarding content imports. */
typealias TopBars = widgets.TopBars
