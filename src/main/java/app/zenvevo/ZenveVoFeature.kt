package app.zenvevo

import androidx.navigation.compose.composable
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
        // Registers the landing destination under kind.route; the scaffold style is resolved from
        // kind in the current composable context.
        builder.composable(kind.getPath()) {
            AppScaffoldWrapper(style = kind(navController)) {
                SettingsDialogHost()
            }
        }
    }
}
