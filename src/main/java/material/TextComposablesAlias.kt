package material

// A name the first commit imports under this package (ComposeLambdaWrapper), as a type alias of the class the code uses
// for it, so the import line stands as first written.

/** The plain text composables (app.ui.layout.BasicText's object form). */
typealias TextComposables = app.ui.layout.BasicText
