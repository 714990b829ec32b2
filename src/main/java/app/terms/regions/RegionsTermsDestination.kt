package app.terms.regions

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui2.RegionsTermsScreen

/** The terms graph's start: the region's privacy terms (app.ui2.RegionsTermsScreen), at "terms/regions". */
object RegionsTermsDestination {
    const val ROUTE = "terms/regions"

    fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(ROUTE) { RegionsTermsScreen(navController) }
    }
}
