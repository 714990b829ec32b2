/*
 * Registers the power-connection page of the add-hub flow as a navigation destination under the
 * AddHubFeature graph, with a matching analytics screen name.
 */
package app.onboarding

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.addhub.AddHubFeature
import app.holder.TypedHolder
import app.screen.state.AnalyticsScreen
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import androidx.navigation.compose.composable

object ConnectPowerStep : ItemSpec {
    override val kind: NavRoute get() = ROUTE

    override val style: TypedHolder get() = ANALYTICS_SCREEN

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        // Builds the destination path from ROUTE, and the content receives the NavBackStackEntry
        // that Navigation Compose passes.
        composableScope.composable(route = kind.getPath()) { supportWrapper ->
            ModifierConfig.CompositionContext.ConnectPowerContent(supportWrapper = supportWrapper)
        }
    }

    private val ANALYTICS_SCREEN = AnalyticsScreen("JalraViaConnectPower")

    private val ROUTE = NavRoute(
        graph = AddHubFeature,
        route = "connect_power"
    )
}
