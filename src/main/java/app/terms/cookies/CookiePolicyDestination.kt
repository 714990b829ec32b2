package app.terms.cookies

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy4.RouteScreens

/**
 * The cookie (analytics data) policy, at "terms/cookie_policy", opened from the privacy policy:
 * RouteScreens kind 15 (the region inventory's Analytics document).
 */
object CookiePolicyDestination {
    const val ROUTE = "terms/cookie_policy"

    fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(ROUTE) { RouteScreens(navController, 15).invoke(this, it, currentComposer, 0) }
    }
}
