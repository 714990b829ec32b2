package app.ui.buttons

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name CardContent imports this by. */
typealias ButtonSize = app.ui.components.ButtonSize
