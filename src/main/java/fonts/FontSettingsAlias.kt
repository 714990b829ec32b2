package fonts

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class it stands for.

/**
 * The theme's text settings that ContentLambda's theme content (kind 3) provides: the app theme whose text style sets
 * the screens read (theme.ThemeLocals.localTheme provides the same in the same place).
 */
typealias FontSettings = app.ui2.AppTheme
