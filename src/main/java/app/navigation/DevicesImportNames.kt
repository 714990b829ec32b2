package app.navigation

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias DestinationRoute = app.screen.state.NavRoute
typealias ScreenName = app.screen.state.UnknownState
