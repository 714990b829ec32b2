package navigation

// Names imported under this package, as type aliases of the classes the code uses for them (kept out of the compiled
// set's alias file).

typealias NavController = androidx.navigation.NavController
/** The third value the compiled device form hands RemoteComposables.DeviceStateContent (ComposeDispatchThunk.java). */
typealias Navigator = app.analytics.tracking.AnalyticsViewModel
