package material

// A name imported under this package (ComposeLambdaWrapper), as a type alias of the class the code uses for it.

/** The plain text composables (app.ui.layout.BasicText's object form). */
typealias TextComposables = app.ui.layout.BasicText
