package icons

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias IconStyle = app.ui.components.IconStyle
