/*
 * Registers the hot water source destination in a navigation graph. The object supplies a fixed
 * route pattern with a {commit} argument under ZenveVoFeature, a screen key, and a render step
 * that maps that route to NavRouteContent.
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

object HotWaterSourceScreen : ItemSpec {
    val screenKey = ScreenRoute("ZenveVoHotWaterSourceScreen")
    val route = NavRoute(ZenveVoFeature, "water_heat/{commit}")
    override val kind: NavRoute get() = route
    override val style: ScreenRoute get() = screenKey
    override fun render(builder: NavGraphBuilder, scope: NavHostController) {
        builder.composable(route.path) { NavRouteContent(scope, 9).invoke(this, it, currentComposer, 0) }
    }
}
