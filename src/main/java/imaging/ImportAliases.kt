package imaging

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ClipModifiers = app.ui.compose5.ClipModifiers
typealias Images = widgets.Images
