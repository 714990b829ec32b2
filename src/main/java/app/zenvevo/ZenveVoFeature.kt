package app.zenvevo

import app.navigation.ParentGraph
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

/**
 * Navigation entry for the energy settings landing screen.
 */
object ZenveVoFeature : ItemSpec {
    override val screenName: ScreenRoute = ScreenRoute("ZenveVoScreen")
    override fun getKind(): NavRoute = NavRoute(ParentGraph, "energy_settings_landing")

    context(NavGraphBuilder, NavHostController)
    override fun render() {
        // Registers the landing destination under kind.route; the scaffold style is resolved from
        // kind in the current composable context.
        composable(kind.route) {
            AppScaffoldWrapper(style = kind(this@NavHostController)) {
                SettingsDialogHost()
            }
        }
    }
}
