package sizes

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SizeTokens = app.tokens.SizeTokens
