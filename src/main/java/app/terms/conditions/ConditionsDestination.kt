package app.terms.conditions

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy4.RouteScreens

/**
 * The terms and conditions document to accept, at "terms/conditions": RouteScreens kind 12 (the region's terms of
 * app.region.TermsViewModel, whose accept opens the dashboard through app.region.DashboardEventHandler mode 0).
 */
object ConditionsDestination {
    const val ROUTE = "terms/conditions"

    fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(ROUTE) { RouteScreens(navController, 12).invoke(this, it, currentComposer, 0) }
    }
}
