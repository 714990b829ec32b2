package app.fields

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias FieldConfig = app.ui.components.ItemSize
