package tokens

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Spacing = app.tokens.Spacing

/** The app's typography local (app.tokens.LocalTypesets). */
val LocalTypesets get() = app.tokens.LocalTypesets

/** The app's colour local (app.ui2.LocalAppColors). */
val LocalAppColors get() = app.ui2.LocalAppColors

/** The app's typography local (app.tokens.LocalAppTypography). */
val LocalAppTypography get() = app.tokens.LocalAppTypography

/** The layout spacing sizes (ObmeTixScreens' settings row reads the base size): app.tokens.SpacingTokens. */
typealias LayoutTokens = app.tokens.SpacingTokens
