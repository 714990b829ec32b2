package app.ui.topbar

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias TopBarAction = toolbar.ToolbarAction
