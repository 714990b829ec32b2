package app.navigation

import androidx.navigation.NavController

/**
 * A screen's navigation, over the nav controller that hosts it (the room colour screen leaves
 * through it when it is not in edit mode, RoomColorAction).
 */
class AppNavigator(private val navController: NavController) {

    /** Goes one step back; false when there is nothing to go back to. */
    fun navigateUp(): Boolean = navController.navigateUp()

    /** Leaves the current screen: pops it off the back stack. */
    fun goBack(): Boolean = navController.popBackStack()

    /** Opens the destination at [route] (a route with its arguments filled in). */
    fun navigateToRoute(route: String) {
        navController.navigate(route)
    }
}
