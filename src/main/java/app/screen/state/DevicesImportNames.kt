package app.screen.state

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias ScreenInfo = app.screen.state.UnknownState
typealias NamedScreenRoute = app.screen.state.UnknownState
typealias ScreenSpec = app.screen.state.UnknownState
typealias RouteName = app.screen.state.UnknownState
typealias ScreenName = app.screen.state.UnknownState
typealias IndexedScreenRoute = app.screen.state.UnknownState
