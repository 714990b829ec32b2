package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates for work that outlives the screen's click (the found-products list's light job): through [navController]
 * with [navOptions] (null: the destinations' own).
 */
class NavigationHandler(private val navController: NavController, private val navOptions: NavOptions?) {
    /** Goes to [directions]; a controller whose current destination has no such action ignores it. */
    fun navigate(directions: NavDirections) {
        val current = navController.currentDestination ?: return
        if (current.getAction(directions.actionId) == null && navController.graph.getAction(directions.actionId) == null) return
        navController.navigate(directions, navOptions)
    }
}
