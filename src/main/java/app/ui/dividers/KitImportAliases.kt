package app.ui.dividers

// The name the first commit imports under this package (app.ui2.SceneComponents), as a type alias of the class the
// code uses for it, so that import line stands as first written.

typealias DividerOrientation = app.ui2.DividerOrientation
