package app.ui.navigation

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias ScreenStyle = app.screen.state.UnknownState
