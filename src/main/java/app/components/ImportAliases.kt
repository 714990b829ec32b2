package app.components

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias FieldVariant = app.ui2.ButtonType
