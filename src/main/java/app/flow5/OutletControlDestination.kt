/*
 * Registers the outlet control screen as a navigation destination. render adds a composable under
 * the route's path, and that composable builds OutletControlScreen with the nav controller. The
 * route template carries optional outlet_id and room_id query arguments, which
 * OutletControlViewModel reads back from its SavedStateHandle. kind exposes the route, and style
 * exposes the screen name holder.
 */
package app.flow5

import app.control.ControlScene
import app.screen.state.NavRoute
import app.outlet.OutletControlScreen
import app.screen.state.UnknownState
import app.screen.state.ItemSpec
import androidx.navigation.compose.composable
import app.holder.TypedHolder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object OutletControlDestination : ItemSpec {
    private val screenName = UnknownState("OutletControl", 14)
    private val routeDefinition = NavRoute(ControlScene, "outlet?outletId={outlet_id}&roomId={room_id}")

    override fun render(scope: NavGraphBuilder, contextReceiver1: NavHostController) {
        val s = routeDefinition.getPath()
        scope.composable(s) {
            OutletControlScreen(contextReceiver1)
        }
    }

    override val kind: NavRoute get() = routeDefinition

    override val style: TypedHolder get() = screenName
}
