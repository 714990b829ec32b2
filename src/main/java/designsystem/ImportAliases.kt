package designsystem

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ComponentSize = app.ui.components.ComponentSize
