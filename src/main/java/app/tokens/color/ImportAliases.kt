package app.tokens.color

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ColorCategory = app.ui.components.ColorCategory
