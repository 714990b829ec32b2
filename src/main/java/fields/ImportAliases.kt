package fields

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias LabelWithDescription = app.ui.components2.HeaderAndLightDescription
