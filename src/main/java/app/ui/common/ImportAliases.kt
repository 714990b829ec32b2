package app.ui.common

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ShapeTokens = app.tokens.ShapeTokens
