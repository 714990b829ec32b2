package app.screen.state

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AnalyticsScreen = app.screen.state.UnknownState
typealias ControlRoutes = app.screen.state.UnknownState
typealias NamedNode = app.screen.state.ScreenRoute
typealias ScreenDescriptor = app.screen.state.UnknownState
typealias ScreenKey = app.screen.state.ScreenRoute
typealias ScreenStyle = app.screen.state.UnknownState
typealias ScreenTag = app.screen.state.UnknownState
typealias TrackedScreen = app.screen.state.UnknownState
