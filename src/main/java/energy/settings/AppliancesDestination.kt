/*
 * Registers the appliances settings screen as a destination of ZenveVoFeature. render adds a
 * composable for kind's path whose content is NavRouteContent(navigator, 1), given the lambda's
 * receiver scope and the back stack entry.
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

/** Energy settings screen for the home's appliances. */
internal object AppliancesDestination : ItemSpec {
    /**
     * The {commit} segment marks a route argument, so navigating here needs a concrete value in
     * that place of the appliances path.
     */
    const val REASON = "appliances/{commit}"

    override val kind = NavRoute(ZenveVoFeature, REASON)
    override val style = ScreenRoute("ZenveVoAppliancesScreen")

    override fun render(composableScope: NavGraphBuilder, navigator: NavHostController) {
        composableScope.composable(
            kind.getPath(),
        ) { backStackEntry ->
            NavRouteContent(navigator, 1).invoke(
                this, backStackEntry, currentComposer, 0,
            )
        }
    }
}
