/*
 * Defines the home profile settings screen of ZenveVoFeature. render registers kind's path with
 * NavRouteContent(ctx, 2) as its content, and navigate opens that same path.
 */
package energy.settings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.zenvevo.NavRouteContent
import app.energy2.ZenveVoFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

/** Energy settings home profile screen. */
internal object EnergyProfileDestination : ItemSpec {
    /**
     * Unlike the other settings destinations here, this route has no {commit} argument, which lets
     * navigate pass the path as it is.
     */
    internal const val REASON = "energy_profile"

    override val kind: NavRoute = NavRoute(ZenveVoFeature, REASON)
    override val style: ScreenRoute = ScreenRoute("ZenveVoHomeProfileScreen")

    override fun render(scope: NavGraphBuilder, ctx: NavHostController) {
        scope.composable(
            kind.getPath(),
        ) { backStackEntry ->
            NavRouteContent(ctx, 2).invoke(
                this, backStackEntry, currentComposer, 0,
            )
        }
    }

    /**
     * Each call pushes a new entry, because no navigation options are given.
     */
    internal fun navigate(context: NavHostController) {
        context.navigate(kind.getPath())
    }
}
