package compose.layout

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
