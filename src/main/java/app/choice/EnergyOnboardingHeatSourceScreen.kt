package app.choice

import app.energy2.EnergyFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.ui2.destination
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object EnergyOnboardingHeatSourceScreen: ItemSpec {

    override val style = ScreenRoute("EnergyOnboardingHeatSourceScreen")

    override val kind = NavRoute(
        feature = EnergyFeature,
        path = "energy_home_heating",
    )

    /**
     * Registers the content under the route built from kind, so the feature and path decide
     * navigation.
     */
    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val route = this.kind.route()
        scope.destination(route) { HeatSourceScreenContent(context) }
    }
}
