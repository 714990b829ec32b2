package theme

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias AppTypography = app.tokens.AppTypography
typealias BorderWidths = app.tokens.BorderWidths
typealias ColorResources = app.ui.common.ColorResources
typealias Spacing = app.tokens.Spacing
