package destination

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Destination = app.screen.state.ItemSpec
typealias DestinationName = app.screen.state.ScreenRoute
typealias DestinationRoute = app.screen.state.NavRoute
