package app.text

// The name imported under this package (app.ui2.DorviTecComponents), as a type alias of the class the code uses for
// it.

typealias Typeset = app.ui2.TextVariant

/** The app's text roles and tones under the name the media viewer's lambdas (app/injection ComposeLambda) import. */
typealias TextVariant = app.ui2.TextVariant
