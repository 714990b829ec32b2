package destination

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias Destination = app.screen.state.ItemSpec
typealias DestinationName = app.screen.state.ScreenRoute
typealias DestinationRoute = app.screen.state.NavRoute
