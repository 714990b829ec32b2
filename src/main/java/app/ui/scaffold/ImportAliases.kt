package app.ui.scaffold

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias ScreenScaffold = app.studio.ScreenScaffold
typealias TopBarConfig = app.studio.TopBarConfig
typealias AppScaffold = app.studio.AppScaffold
typealias HeaderSlot = app.studio.TopBar
