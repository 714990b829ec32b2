/*
 * Registers the postcode screen in the navigation graph under the energy_home_postcode route of
 * EnergyFeature.
 */
package app.energy.postalcode

import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.energy4.RouteScreens
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object PostalCodeScreenDestination : ItemSpec {
    override val style = ScreenRoute("EnergyOnboardingPostalCodeScreen")
    override val kind = NavRoute(EnergyFeature, "energy_home_postcode")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // The route's path is drawn through RouteScreens case 17, in the same way that the sound
        // remote screen uses case 16.
        scope.composable(kind.getPath()) { RouteScreens(context, 17).invoke(this, it, currentComposer, 0) }
    }
}
