package app.navigation

import androidx.navigation.NavController

/** [navigateTo] under the name the playlist screen's action (ActionReferenceAdapter kind 10) calls it by. */
object NavigationHelper {
    fun navigate(destinationId: Int, navController: NavController) = navigateTo(destinationId, navController)
}
