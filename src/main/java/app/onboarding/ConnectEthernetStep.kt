/*
 * Registers the ethernet-connection page of the add-hub flow as a navigation destination, and tags
 * it with its own analytics screen name.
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

object ConnectEthernetStep : ItemSpec {
    override val kind: NavRoute get() = ROUTE

    override val style: TypedHolder get() = ANALYTICS_SCREEN

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        // The path comes from ROUTE through kind, so navigating to it shows ConnectEthernetContent
        // with that destination's back-stack entry.
        composableScope.composable(route = kind.getPath()) { supportWrapper ->
            ModifierConfig.CompositionContext.ConnectEthernetContent(supportWrapper = supportWrapper)
        }
    }

    private val ANALYTICS_SCREEN = AnalyticsScreen("JalraViaConnectEthernet")

    private val ROUTE = NavRoute(
        graph = AddHubFeature,
        route = "connect_ethernet"
    )
}
