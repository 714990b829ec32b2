/*
 * Registers the yearly estimate form as a navigation destination. route holds the pattern
 * estimate_form/{initialEstimate}, and kind and style return the same stored route and screen key
 * on every read. render adds a composable entry for route.path that draws NavRouteContent.
 */
package energy.settings

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import app.energy2.ZenveVoFeature
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import app.zenvevo.NavRouteContent
import androidx.navigation.NavHostController

object YearlyEstimateScreen : ItemSpec {
    val screenKey = ScreenRoute("ZenveVoYearlyEstimateScreen")
    val route = NavRoute(ZenveVoFeature, "estimate_form/{initialEstimate}")
    override val kind: NavRoute get() = route
    override val style: ScreenRoute get() = screenKey
    override fun render(builder: NavGraphBuilder, scope: NavHostController) {
        builder.composable(route.path) {
            NavRouteContent(scope, 10).invoke(this, it, currentComposer, 0)
        }
    }

}
