package app.ui2

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppShapes = app.tokens.AppShapes
typealias ColorResources = app.ui.common.ColorResources
