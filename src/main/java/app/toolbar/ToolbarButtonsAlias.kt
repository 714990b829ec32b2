package app.toolbar

// A name imported under this package, as a type alias of the class the code uses for it.

/** The toolbar buttons (DeviceSelectionContent). */
typealias ToolbarButtons = widgets.ToolbarButtons
