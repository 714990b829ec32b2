package app.ui.widgets

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Images = widgets.Images
typealias ResourcePainters = app.ui.common.Painters
typealias ToolbarButtons = widgets.ToolbarButtons
