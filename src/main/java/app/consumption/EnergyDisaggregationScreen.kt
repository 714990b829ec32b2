package app.consumption

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.insights.InsightsScene
import app.navigation.AppDestination
import app.navigation.DestinationRoute
import app.navigation.ScreenName
import app.tracking.ScreenKey

/**
 * Registers the energy disaggregation detail screen under the insights scene.
 */
object EnergyDisaggregationScreen : AppDestination {
    override val screen: ScreenKey = ScreenName("EnergyDisaggregationScreen")
    override val route: DestinationRoute = DestinationRoute(InsightsScene, "disaggregation")

    context(NavController)
    override fun NavGraphBuilder.register() {
        composable(route.fullRoute()) {
            // this@NavController is the context receiver, not the NavGraphBuilder receiver.
            EnergyDisaggregationDetail(this@NavController)
        }
    }
}
