package app.modelist

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ModeListState = app.state2.ScreenState2
