package app.ui.scaffold

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ScreenScaffold = app.studio.ScreenScaffold
typealias TopBarConfig = app.studio.TopBarConfig
typealias AppScaffold = app.studio.AppScaffold
typealias HeaderSlot = app.studio.TopBar
