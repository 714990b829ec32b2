package app.ui.text

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The app's text styles (ScreenLambda, ProductSetContent). */
typealias TextVariant = app.ui2.TextVariant
