package app.ui.dividers

// The name imported under this package (app.ui2.SceneComponents), as a type alias of the class the code uses for it.

typealias DividerOrientation = app.ui2.DividerOrientation
