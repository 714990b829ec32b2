package app.navigation

/**
 * The dashboard's own navigation controller (its bottom-bar destinations: home, scenes, insights, settings), as the
 * dashboard's graph (DashboardContentBuilder variant 3) hands it to the home and insights routes.
 */
typealias DashboardNavigation = androidx.navigation.NavHostController

/** The controller the settings destination navigates its own screens with (HomeRouteContent kind 1). */
typealias SettingsNavigation = androidx.navigation.NavHostController
