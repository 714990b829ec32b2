package widgets

// A name imported under this package, as a type alias of the class the code uses for it.

/** The shape tokens (ComposeLambdaWrapper). */
typealias ShapeTokens = app.tokens.ShapeTokens
