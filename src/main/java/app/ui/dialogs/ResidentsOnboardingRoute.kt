package app.ui.dialogs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.energy4.RouteScreens
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController
import androidx.compose.runtime.currentComposer

object ResidentsOnboardingRoute : ItemSpec {
    override val style: ScreenRoute = ScreenRoute("EnergyOnboardingPersonsScreen")
    override val kind = NavRoute(EnergyFeature, "energy_home_residents")

    /**
     * Adds this screen to the graph at its route and passes the NavHostController on to
     * RouteScreens.
     */
    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        // Route 20 of RouteScreens is the residents step.
        builder.composable(kind.getPath()) {
            RouteScreens(navController, 20).invoke(this, it, currentComposer, 0)
        }
    }

}
