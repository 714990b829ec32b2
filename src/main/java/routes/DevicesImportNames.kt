package routes

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias ScreenName = app.screen.state.UnknownState
