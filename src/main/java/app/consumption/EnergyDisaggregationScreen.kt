/*
 * Declares the energy disaggregation destination: a route under the InsightsScene feature with the
 * segment "disaggregation". render adds it to a navigation graph, showing
 * EnergyDisaggregationDetail.
 */
package app.consumption

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature as InsightsScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

object EnergyDisaggregationScreen : ItemSpec {
    override val style: TypedHolder = ScreenRoute("EnergyDisaggregationScreen")
    override val kind: NavRoute = NavRoute(InsightsScene, "disaggregation")

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        // The destination is registered under kind.getPath(), so navigation must use that same
        // path to reach this screen.
        builder.composable(kind.getPath()) {
            EnergyDisaggregationDetail(navController)
        }
    }
}
