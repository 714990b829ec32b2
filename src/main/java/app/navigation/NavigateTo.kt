package app.navigation

import androidx.navigation.NavController

/**
 * Navigates [navController] to a destination or action id, with no arguments or options.
 */
fun navigateTo(destinationId: Int, navController: NavController) {
    navController.navigate(destinationId)
}
