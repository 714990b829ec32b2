package app.ui.dialogs

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.energy4.RouteScreens
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController

object ResidentsOnboardingRoute : ItemSpec {
    override val screenKey = ScreenRoute(type = "EnergyOnboardingPersonsScreen")
    override val destination = NavRoute(feature = EnergyFeature, path = "energy_home_residents")

    /**
     * Adds this screen to the graph at destination.route and passes the J_2 context receiver on to
     * RouteScreens.
     */
    context(NavGraphBuilder, NavHostController)
    override fun Content() {
        composable(destination.route) {
            RouteScreens(this@NavHostController)
        }
    }

}
