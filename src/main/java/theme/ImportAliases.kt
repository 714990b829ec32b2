package theme

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppTypography = app.tokens.AppTypography
typealias BorderWidths = app.tokens.BorderWidths
typealias ColorResources = app.ui.common.ColorResources
typealias Spacing = app.tokens.Spacing
