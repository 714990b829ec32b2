package app.ui.widgets

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias Images = widgets.Images
typealias ResourcePainters = app.ui.common.Painters
typealias ToolbarButtons = widgets.ToolbarButtons
