package navigation

// Names the sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this package, as
// type aliases of the classes the code uses for them.

/** A screen's navigation over the nav controller that hosts it (navigateBack leaves the screen). */
typealias NavigationUseCase = app.navigation.AppNavigator
