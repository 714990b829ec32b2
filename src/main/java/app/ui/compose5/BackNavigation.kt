package app.ui.compose5

import androidx.navigation.NavController

/**
 * Back navigation of a screen's events: up the navigation hierarchy of [navController] (as the
 * toolbar's up arrow does); false when there was nothing to go up to.
 */
fun navigateBack(navController: NavController): Boolean = navController.navigateUp()
