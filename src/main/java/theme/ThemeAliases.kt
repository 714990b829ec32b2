package theme

/** The theme's type scale, palette, shapes and stroke widths under the names the screens import them by. */
typealias Typography = app.tokens.AppTypography
typealias ColorPalette = app.ui2.AppColors
typealias Shapes = app.tokens.AppShapes
typealias ThemeShapes = app.tokens.AppShapes
/** The border widths as the hand-lowered cards hold them: dp numbers (app.tokens.BorderWidths, ComposeComponents2). */
object Strokes {
    /** The default border width of cards ([app.tokens.BorderWidths.width]). */
    val width: Float get() = app.tokens.BorderWidths.width.value
}
typealias ThemeBorders = app.tokens.BorderWidths
typealias ThemeValues = app.ui2.AppTheme
