package app.components

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

typealias DividerOrientation = app.ui2.DividerOrientation
typealias ButtonSize = app.ui.components.ButtonSize
