/*
 * Registers the outlet control screen. Its route pattern comes from ControlScene and carries an
 * optional outletId query filled from {outlet_id}. render hands kind.getPath() to composable, with
 * a RouteContent holding the NavHostController. route returns this same NavRoute.
 */
package outlet

import androidx.navigation.NavBackStackEntry
import app.dashboard.asScopedContentOf
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.control.ControlScene
import app.navigation.RouteContent
import app.screen.state.IndexedScreenRoute
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

internal object OutletControlDestination : ItemSpec {
    override val kind: NavRoute = NavRoute(ControlScene, "outletInsight?outletId={outlet_id}")

    /**
     * Screen identity is the name "OutletControl" with the index 14.
     */
    override val style: IndexedScreenRoute = IndexedScreenRoute(
        "OutletControl", 14,
    )

    /**
     * The path passed here keeps the {outlet_id} placeholder, so navigating to it needs that
     * argument substituted.
     */
    override fun render(scope: NavGraphBuilder, composableContext: NavHostController) {
        val path = kind.getPath()
        scope.composable(
            path,
            content = composableLambdaInstance(1423912731, true, RouteContent(renderer = composableContext, dataCount = 25)).asScopedContentOf()
        )
    }

    /** The route ([kind]) under the name app.estimate.ScreenEventHandler fills it by (outlet_id). */
    val route: NavRoute get() = kind
}
