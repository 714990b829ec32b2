package app.ui.divider

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias DividerOrientation = app.ui2.DividerOrientation
