package app.buttons

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ButtonSize = app.ui.components.ButtonSize
