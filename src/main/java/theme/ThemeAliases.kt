package theme

/** The theme's type scale, palette, shapes and stroke widths under the names the screens import them by. */
typealias Typography = app.tokens.AppTypography
typealias ColorPalette = app.ui2.AppColors
typealias Shapes = app.tokens.AppShapes
typealias ThemeShapes = app.tokens.AppShapes
typealias Strokes = app.tokens.BorderWidths
typealias ThemeBorders = app.tokens.BorderWidths
typealias ThemeValues = app.ui2.AppTheme
