package app.tokens

// More names imported under this package, as type aliases of the classes the code uses for them (kept apart from
// ImportAliases.kt, which is in the compiled set, because these name classes outside it).

typealias ContentSide = app.ui.components.ContentSide
typealias AppColors = app.ui2.AppColors
typealias TypesetLocals = app.tokens.SkapaTypesetFactory
