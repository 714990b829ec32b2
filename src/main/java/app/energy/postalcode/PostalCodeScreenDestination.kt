package app.energy.postalcode

import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.ui2.AppScaffold2
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object PostalCodeScreenDestination : ItemSpec {
    override val style = ScreenRoute("EnergyOnboardingPostalCodeScreen")
    override val kind = NavRoute(EnergyFeature, "energy_home_postcode")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // Registers the scaffold under the route string, so navigating to energy_home_postcode
        // opens this screen.
        AppScaffold2.composable(scope, route = kind.getPath(), runItem = context.runItem)
    }
}
