package app.navigation

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias MotionSensorIdArgument = app.control.ControlScene
typealias RootGraph = app.control.ControlScene
typealias ScreenNavigator = androidx.navigation.NavController
