package app.layout

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AlignmentEnum = app.ui2.DividerOrientation
