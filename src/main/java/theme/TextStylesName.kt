package theme

/** The theme's text styles (the app's type scale: titles, captions ... each with its regular weight). */
typealias TextStyles = app.tokens.AppTypography
