package app.energyhome

import androidx.navigation.NavHostController
import app.callbacks.EnergyDashboardNavigation

/** The energy home: the dashboard at EnergyDashboardNavigation's route. */
object EnergyHomeDestination {
    /** Opens the energy home in place of the steps before it (onboarding, compare intro). */
    fun navigate(navController: NavHostController) {
        navController.navigate(EnergyDashboardNavigation.kind.getPath()) {
            launchSingleTop = true
            popUpTo(navController.graph.id)
        }
    }
}
