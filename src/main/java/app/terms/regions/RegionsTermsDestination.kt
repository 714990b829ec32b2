package app.terms.regions

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy4.RouteScreens

/**
 * The terms graph's start: the region step (app.energy4.RouteScreens route 21: the region, its picker, a retry;
 * next opens "terms/policy"), at "terms/regions".
 */
object RegionsTermsDestination {
    const val ROUTE = "terms/regions"

    fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(ROUTE) { RouteScreens(navController, 21).invoke(this, it, currentComposer, 0) }
    }
}
