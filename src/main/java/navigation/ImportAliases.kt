package navigation

// Names imported under this package, as type aliases of the classes the code uses for them.

/** A navigation by action id alone (the settings screen's NavAction(id) events). */
typealias NavAction = androidx.navigation.ActionOnlyNavDirections
typealias NavGraphProvider = androidx.navigation.NavInflater
typealias RouteKey = app.screen.state.UnknownState

/** The fragment transaction the scene activity declares for injection (it builds its own from the fragment manager). */
typealias FragmentTransactionBuilder = androidx.fragment.app.FragmentTransaction

/** The app's navigate-by-id helpers (app.core.HashHelper), under the name app.dispatch.ActionDispatcher imports. */
typealias NavigationHelpers = app.core.HashHelper
