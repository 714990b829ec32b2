package app.theme

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias AppShapes = app.tokens.AppShapes
typealias BorderWidths = app.tokens.BorderWidths
typealias Shapes = app.tokens.Shapes
