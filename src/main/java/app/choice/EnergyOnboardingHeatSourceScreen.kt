/*
 * Registers the heat-source onboarding step as a navigation destination: render adds a composable
 * at the path of the NavRoute built from EnergyFeature and "energy_home_heating", and fills it
 * with RouteScreens.
 */
package app.choice

import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.energy4.RouteScreens
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object EnergyOnboardingHeatSourceScreen: ItemSpec {

    override val style = ScreenRoute("EnergyOnboardingHeatSourceScreen")

    override val kind = NavRoute(
        EnergyFeature,
        "energy_home_heating",
    )

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val route = this.kind.path
        // RouteScreens gets the controller and the fixed 14, then is invoked with the destination
        // scope, the back-stack entry and the current composer.
        scope.composable(route) { RouteScreens(context, 14).invoke(this, it, currentComposer, 0) }
    }
}
