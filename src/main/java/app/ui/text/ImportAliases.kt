package app.ui.text

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppTextStyle = app.ui2.TextVariant
typealias TextRole = app.ui2.TextVariant
typealias AppTexts = app.ui2.TextVariant

/** A text that resolves in the ui (app.feedback.ConfiguredLambda kind 25's profile summary rows). */
typealias UiText = ui.text.GroupTitle

/** The empty text (ui.text.Empty), under the name the generic control's state defaults its group title to. */
typealias EmptyText = ui.text.Empty
