/*
 * Adds the energy zone screen to the navigation graph under the energy feature's route. render
 * registers a composable at kind's path that shows EnergyZoneRoute with the host controller.
 */
package app.ui.overlay

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.screen.state.NavRoute
import app.screen.state.ItemSpec
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController

object EnergyOnboardingEnergyZoneDestination : ItemSpec {

    override val style = ScreenRoute("EnergyOnboardingEnergyZoneScreen")

    /**
     * kind's getPath supplies the composable's route, so this path decides where the screen is
     * reached.
     */
    override val kind = NavRoute(EnergyFeature, "energy_zone")

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.getPath()) {
            EnergyZoneRoute(composableContext)
        }
    }
}
