package navigation

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias NavAction = androidx.navigation.NavAction
typealias NavGraphProvider = androidx.navigation.NavInflater
typealias RouteKey = app.screen.state.UnknownState
