package dimens

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Spacing = app.tokens.Spacing
typealias Strokes = app.tokens.BorderWidths
