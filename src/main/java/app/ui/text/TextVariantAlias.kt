package app.ui.text

// A name imported under this package, as a type alias of the class the code uses for it.

/** The app's text styles (ScreenLambda, ProductSetContent). */
typealias TextVariant = app.ui2.TextVariant
