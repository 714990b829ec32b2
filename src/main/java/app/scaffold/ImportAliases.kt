package app.scaffold

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias TopBarConfig = app.studio.TopBarConfig
