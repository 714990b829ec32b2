/*
 * Declares the remove-profile screen. Its route joins ZenveVoFeature with the given path segment,
 * and render adds a destination at that path which draws NavRouteContent for this controller with
 * selector 11.
 */
package energy.settings.remove

import app.energy2.ZenveVoFeature
import app.zenvevo.NavRouteContent
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable as addScreen
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object RemoveProfileScreen : ItemSpec {
    override val kind: NavRoute = NavRoute(ZenveVoFeature, "energy_settings_remove_profile")

    override val style: TypedHolder = ScreenRoute("ZenveVoRemoveEnergyView")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        scope.addScreen(kind.path) {
            NavRouteContent(context, 11).invoke(this, it, currentComposer, 0)
        }
    }
}
