package app.tokens

/** The theme's composition locals ([theme.ThemeLocals]) under the package the scene cards import them from. */
typealias ThemeLocals = theme.ThemeLocals
