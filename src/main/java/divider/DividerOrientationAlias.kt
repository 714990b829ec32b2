package divider

// A name imported under this package, as a type alias of the class the code uses for it.

/** A divider's direction (SceneComposableLambda). */
typealias DividerOrientation = app.ui2.DividerOrientation
