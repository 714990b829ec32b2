package app.ui.sizes

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ItemSize = app.ui.components.ItemSize
