package app.theme

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppShapes = app.tokens.AppShapes
typealias BorderWidths = app.tokens.BorderWidths
typealias Shapes = app.tokens.Shapes
