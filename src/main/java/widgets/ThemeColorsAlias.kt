package widgets

// A name imported under this package, as a type alias of the class the code uses for it.

/** The theme colours (ComposeLambdaWrapper). */
typealias ThemeColors = app.ui2.ThemeColors
