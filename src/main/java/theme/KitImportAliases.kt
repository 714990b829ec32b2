package theme

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

typealias CornerShapes = app.tokens.CornerShapes
typealias BorderWidth = app.tokens.BorderWidth
