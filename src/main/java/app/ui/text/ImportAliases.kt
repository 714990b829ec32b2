package app.ui.text

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias AppTextStyle = app.ui2.TextVariant
typealias TextRole = app.ui2.TextVariant
typealias AppTexts = app.ui2.TextVariant

/** A text that resolves in the ui (app.feedback.ConfiguredLambda kind 25's profile summary rows). */
typealias UiText = ui.text.GroupTitle
