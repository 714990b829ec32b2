package compose.runtime

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The nav graph a feature adds its destinations to (app.control.ControlScene.render's scope). */
typealias ComposableScope = androidx.navigation.NavGraphBuilder

/** The nav controller the destinations navigate with (ControlScene.render's context). */
typealias ComposableContext = androidx.navigation.NavHostController
