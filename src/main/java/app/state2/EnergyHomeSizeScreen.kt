/*
 * Registers a navigation destination: style returns screenKey, kind returns homeSizeSetting, and
 * render adds a composable route at homeSizeSetting.path.
 */
package app.state2

import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.currentComposer
import app.energy4.RouteScreens
import app.energy2.EnergyFeature
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

object EnergyHomeSizeScreen : ItemSpec {
    @JvmField
    val screenKey = ScreenRoute("EnergyOnboardingAreaScreen")

    @JvmField
    val homeSizeSetting = NavRoute(EnergyFeature, "energy_home_size")

    override val style: TypedHolder
        get() = screenKey

    override val kind: NavRoute
        get() = homeSizeSetting

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        scope.composable(homeSizeSetting.path) {
            // The route's content is delegated entirely to RouteScreens, built from the
            // NavHostController and 23.
            RouteScreens(context, 23).invoke(this, it, currentComposer, 0)
        }
    }
}
