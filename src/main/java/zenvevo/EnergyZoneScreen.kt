/*
 * Declares the energy zone settings destination. It has a screen style name, a route under
 * EnergyFeature that carries an energy_selected_zone path argument, and a render step that
 * registers a composable at that route's path.
 */
package zenvevo

import app.energy2.EnergyFeature
import app.zenvevo.NavRouteContent
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenRoute
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf

object EnergyZoneScreen : ItemSpec {
    override val style: TypedHolder = ScreenRoute("ZenveVoEnergyZoneScreen")
    
    /**
     * Because of the {energy_selected_zone} placeholder, navigation must fill in a zone value.
     */
    override val kind: NavRoute = NavRoute(
        graph = EnergyFeature,
        route = "energy_settings_zone/{energy_selected_zone}"
    )

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        scope.composable(kind.getPath(), content = composableLambdaInstance(1103680118, true, NavRouteContent(context, 12)).asScopedContentOf())
    }
}
