package navigation

// Names the first commit's sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this
// package, as type aliases of the classes the code uses for them, so those import lines stand as first written.

/** A screen's navigation over the nav controller that hosts it (navigateBack leaves the screen). */
typealias NavigationUseCase = app.navigation.AppNavigator
