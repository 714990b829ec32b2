package app.ui.theme

// More names imported under this package, as type aliases of the classes the code uses for them (kept apart from
// ImportAliases.kt, which is in the compiled set, because these name classes outside it).

typealias AppColors = app.ui2.AppColors
typealias AppShapes = app.tokens.AppShapes
