package app.zenvevo

import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.energy2.ZenveVoFeature as ParentGraph
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

/**
 * Navigation entry for the energy settings landing screen.
 */
object ZenveVoFeature : ItemSpec {
    override val style: ScreenRoute = ScreenRoute("ZenveVoScreen")
    override val kind: NavRoute = NavRoute(ParentGraph, "energy_settings_landing")

    override fun render(builder: NavGraphBuilder, navController: NavHostController) {
        // Registers the landing destination under kind.route. Its content is NavRouteContent
        // route 0, like its siblings' routes 1-12: the landing's view model and screen, with the
        // shared energy handler's branch 1 (close, zone, profile, clear module, POA page).
        builder.composable(kind.getPath()) {
            NavRouteContent(navController, 0).invoke(this, it, currentComposer, 0)
        }
    }
}
