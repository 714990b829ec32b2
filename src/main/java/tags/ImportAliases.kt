package tags

/** The colour category of a text or icon (accessibility, emphasised ...) under the name OnboardingComposableLambda imports. */
typealias TagCategory = app.ui.components.ColorCategory
