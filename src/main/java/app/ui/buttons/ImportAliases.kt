package app.ui.buttons

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name CardContent imports this by. */
typealias ButtonSize = app.ui.components.ButtonSize
