package texts

// A name imported under this package, as a type alias of the class the code uses for it.

/** The app's text styles (ComposeLambdaWrapper). */
typealias TextVariant = app.ui2.TextVariant
