/*
 * Declares the household items settings screen. render adds a composable for kind.getPath() whose
 * body runs NavRouteContent(ctx, 3) on the receiver scope and back stack entry.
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

/** Energy settings screen for household items. */
internal object HouseholdItemsDestination : ItemSpec {
    /**
     * home_extras takes a {commit} route argument, and any navigation to this screen has to
     * provide a value in that segment.
     */
    internal const val REASON = "home_extras/{commit}"

    override val kind: NavRoute = NavRoute(ZenveVoFeature, REASON)
    override val style: ScreenRoute = ScreenRoute("ZenveVoHouseholdItemsScreen")

    override fun render(scope: NavGraphBuilder, ctx: NavHostController) {
        scope.composable(
            kind.getPath(),
        ) { backStackEntry ->
            NavRouteContent(ctx, 3).invoke(
                this, backStackEntry, currentComposer, 0,
            )
        }
    }
}
