package app.terms.policy

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy4.RouteScreens

/**
 * The privacy policy topic, at "terms/policy": RouteScreens kind 18 (the region inventory topic of
 * TopicViewModel, whose [PolicyEvent]s app.estimate.ScreenEventHandler kind 19 handles).
 */
object PolicyTermsDestination {
    const val ROUTE = "terms/policy"

    fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(ROUTE) { RouteScreens(navController, 18).invoke(this, it, currentComposer, 0) }
    }
}
