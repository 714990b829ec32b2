package icons

// More names imported under this package, as type aliases of the classes the code uses for them (kept apart from
// ImportAliases.kt, which is in the compiled set, because these name classes outside it).

typealias DrawableIcon = app.ui.components2.DrawableIcon
