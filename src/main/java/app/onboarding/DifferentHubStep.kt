/*
 * Registers the different-hub page of the add-hub flow as a navigation destination, giving it its
 * own route and analytics screen.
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

object DifferentHubStep : ItemSpec {
    override val kind: NavRoute get() = ROUTE

    override val style: TypedHolder get() = ANALYTICS_SCREEN

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(route = kind.getPath()) { supportWrapper ->
            ModifierConfig.CompositionContext.DifferentHubContent(supportWrapper = supportWrapper)
        }
    }

    /**
     * The analytics name says DifferentRoute while the route is different_hub, so searches for one
     * won't find the other.
     */
    private val ANALYTICS_SCREEN = AnalyticsScreen("JalraViaDifferentRoute")

    private val ROUTE = NavRoute(
        graph = AddHubFeature,
        route = "different_hub"
    )
}
