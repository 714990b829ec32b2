package app.text

// The name the first commit imports under this package (app.ui2.DorviTecComponents), as a type alias of the class
// the code uses for it, so that import line stands as first written.

typealias Typeset = app.ui2.TextVariant

/** The app's text roles and tones under the name the media viewer's lambdas (app/injection ComposeLambda) import. */
typealias TextVariant = app.ui2.TextVariant
