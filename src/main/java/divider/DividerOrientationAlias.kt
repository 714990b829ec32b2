package divider

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** A divider's direction (SceneComposableLambda). */
typealias DividerOrientation = app.ui2.DividerOrientation
