package app.theme

/** The theme's composition locals and values ([theme.ThemeLocals], [theme.TypographyLocals]) under the package some screens import them from. */
typealias ThemeLocals = theme.ThemeLocals
typealias TypographyLocals = theme.TypographyLocals
typealias ThemeValues = theme.ThemeValues
