/*
 * Registers the junction screen as a navigation destination and builds the URLs that lead to it.
 * navigateToJunction fills the show_steps placeholder of the route and navigates to the result.
 * render adds a composable at the route's path, and that composable hands the entry's arguments to
 * PoAScreen.
 */
package energy.poa

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.navigation.RouteContent
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature as Feature

object PoaNavDestination : ItemSpec {
    override val style = ScreenRoute("EnergyOnboardingPoAJunctionScreen")
    /**
     * The {show_steps} placeholder must match Params.SHOW_STEPS, because buildUrl fills it by that
     * key.
     */
    val route = NavRoute(
        Feature,
        "estimate_junction/{show_steps}",
    )

    override val kind: NavRoute = route

    object Params {
        const val SHOW_STEPS = "show_steps"
    }

    fun navigateToJunction(c: NavHostController, showSteps: Boolean) {
        c.navigate(
            route.buildUrl(Params.SHOW_STEPS to showSteps)
        )
    }

    /** Opens the junction with its steps shown (the screen's default when no argument is given). */
    fun navigate(c: NavHostController) = navigateToJunction(c, true)

    override fun render(registry: NavGraphBuilder, c: NavHostController) = registry.composable(route.getPath()) { entry ->
        PoAScreen(RouteContent(entry.arguments))
    }
}
