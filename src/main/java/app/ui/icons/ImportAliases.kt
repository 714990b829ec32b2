package app.ui.icons

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ContentSide = app.ui.components.ContentSide
typealias IconCategory = app.ui.components.ColorCategory
