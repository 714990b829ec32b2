package text

// Names the dashboard sections (app.dashboard.ScreenSectionLambda) import under this package, as type aliases of the
// classes the code uses for them.

/** A text's options (colour, alignment, lines ...). */
typealias TextOptions = app.ui.lambdas2.TextOptions

/** The app's text variants (the styles a section's texts are drawn in). */
typealias TextType = app.ui2.TextVariant
