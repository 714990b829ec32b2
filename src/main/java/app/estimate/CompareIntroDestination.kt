package app.estimate

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.destinations.NamedScreen
import app.destinations.NavDestination
import app.screen.state.ScreenRoute
import app.energy.EnergyGraph

/**
 * Intro screen of the consumption compare flow.
 */
object CompareIntroDestination : NavDestination {
    override val screen = NamedScreen("EnergyOnboardingCompareIntroScreen")
    override val route = ScreenRoute(EnergyGraph, "consumption_compare")

    /**
     * The screen sits at the path built from EnergyGraph and "consumption_compare"; the stateful
     * composable is handed navController.
     */
    override fun register(builder: NavGraphBuilder, navController: NavHostController) {
        builder.composable(route.getPath()) {
            EnergyOnboardingCompareIntroStateful(navController)
        }
    }
}
