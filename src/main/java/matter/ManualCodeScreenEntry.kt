/*
 * Registers the Matter manual-code screen as a navigation destination. render adds a composable
 * route at the path of its NavRoute within MatterNavGraph, and that route draws RouteContent built
 * from the host controller.
 */
package matter

import androidx.compose.runtime.currentComposer
import app.holder.TypedHolder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.navigation.MatterNavGraph
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import screen.ScreenTag
import androidx.navigation.compose.composable

object ManualCodeScreenEntry : ItemSpec {
    override val style: TypedHolder = ScreenTag("MatterManualCodeScreen", 14)
    override val kind: NavRoute = NavRoute(MatterNavGraph, "manual_code")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val path = kind.getPath()
        scope.composable(path) {
            RouteContent(context, 7)(this, it, currentComposer, 0)
        }
    }
}
