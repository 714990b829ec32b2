package components

// A name imported under this package, as a type alias of the class the code uses for it.

/** The list dividers (SceneComposableLambda). */
typealias DividerHelper = app.ui2.DividerHelper
