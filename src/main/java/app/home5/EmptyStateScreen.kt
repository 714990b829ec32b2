/*
 * Registers one navigation destination for an energy dashboard empty state. The object's style is
 * a ScreenRoute built from a fixed name, and its kind is a NavRoute under EnergyFeature with the
 * segment "info". render turns that NavRoute into the route string and binds it to RouteScreens
 * content of kind 5.
 */
package app.home5

import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.energy2.EnergyFeature
import app.energy4.RouteScreens
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute

object EmptyStateScreen : ItemSpec {
    override val style: TypedHolder
    override val kind: NavRoute

    init {
        val feature = EnergyFeature
        style = ScreenRoute("EnergyDashboardEmptyStateScreen")
        kind = NavRoute(feature, "info")
    }

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val route = kind.getPath()
        val content = RouteScreens(context, 5)
        // The RouteScreens content becomes a tracked composable lambda with a fixed key, then is
        // adapted to the destination's scoped content type.
        scope.composable(route, content = composableLambdaInstance(-1845700867, true, content).asScopedContentOf())
    }
}
