/*
 * Declares the post code settings screen as a navigation destination in the ZenveVoFeature graph,
 * with a route that carries a {commit} path segment, and registers it in the host's graph when
 * render runs.
 */
package energy.settings

import app.energy2.ZenveVoFeature
import app.zenvevo.NavRouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

internal object PostCodeSettingsDestination : ItemSpec {
    override val kind = NavRoute(
        graph = ZenveVoFeature,
        route = "post_code/{commit}",
    )
    override val style = ScreenRoute("ZenveVoPostalCodeScreen")

    override fun render(scope: NavGraphBuilder, ctx: NavHostController) {
        // Each time this path is opened, NavRouteContent is built with the host controller and
        // invoked with the entry scope and its back-stack entry.
        scope.composable(kind.getPath()) { NavRouteContent(ctx, 8).invoke(this, it, currentComposer, 0) }
    }
}
