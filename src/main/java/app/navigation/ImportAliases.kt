package app.navigation

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias MotionSensorIdArgument = app.control.ControlScene
typealias RootGraph = app.control.ControlScene
typealias ScreenNavigator = androidx.navigation.NavController

/** A destination that adds itself to a nav graph (RoomScreensKt2.registerDestination): the app's screen spec. */
typealias DestinationProvider = app.screen.state.ItemSpec

/** A feature's nested nav graph (RoomScreensKt2.registerNavGraph): the app's graph descriptor. */
typealias NavGraphProvider = app.screen.state.ItemDescriptor

/** The compose host's nav graph builder (app.feedback.ConfiguredLambda kind 19 registers the features on it). */
typealias GraphBuilder = androidx.navigation.NavGraphBuilder

/** The compose host's nav controller (ConfiguredLambda kind 19). */
typealias HostController = androidx.navigation.NavHostController
