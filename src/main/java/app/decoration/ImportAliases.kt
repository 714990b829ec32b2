package app.decoration

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Decoration = app.ui.components.ContentSide
