package app.renlevel

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.offlinereadying.OfflineReadyingDestination
import app.screen.Title
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenTitle
import app.util.Pair2

object RenleVelDestination : ItemSpec {
    override val route = NavRoute(OfflineReadyingDestination, "offline/{type_id}")

    // The simple class name fills the {type_id} part of the route.
    context(NavHostController)
    /**
     * Two classes with the same simple name in different packages produce the same route.
     */
    fun navigateToRenleVel(typeId: Class<*>) {
        navigate(
            route.addParams(
                Pair2("type_id", typeId.simpleName)
            )
        )
    }

    /** The same navigation for the event handlers, which pass their controller first. */
    fun navigateToRenleVel(navController: NavHostController, typeId: Class<*>) {
        navController.navigate(route.buildUrl("type_id" to typeId.simpleName))
    }

    override val title: Title = ScreenTitle("RenleVel", 14)

    context(NavGraphBuilder, NavHostController)
    override fun register() {
        // The screen receives the NavHostController from the context receiver, so it navigates on
        // the controller that owns this graph.
        composable(route.pattern) { entry ->
            RenleVelScreen(navController = this@NavHostController, backStackEntry = entry)
        }
    }
}
