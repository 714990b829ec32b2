package app.navigation.actions

import androidx.navigation.NavController

/** Navigation of the fragment screens by destination or action id. */
object NavigationActions {
    /** Navigates [navController] to the destination or action [destinationId]. */
    fun navigate(destinationId: Int, navController: NavController) {
        navController.navigate(destinationId)
    }
}
