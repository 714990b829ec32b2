package app.ui.overlay

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.screen.state.Destination
import app.screen.state.Feature
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController

object EnergyOnboardingEnergyZoneDestination : ScreenRoute {

    override val style = Feature("EnergyOnboardingEnergyZoneScreen")

    /**
     * Registered under EnergyFeature on the fixed "energy_zone" route, which takes no arguments.
     */
    override val kind = Destination(EnergyFeature, "energy_zone")

    context(NavHostController)
    override fun NavGraphBuilder.register() {
        composable(kind.route()) {
            EnergyZoneRoute(this@NavHostController)
        }
    }
}
