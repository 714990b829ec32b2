/*
 * Describes the multi-press control screen for the root graph: its route pattern carries the
 * shortcut_remote_id argument that SingleShortcutButtonViewModel reads from saved state, and
 * render hands that path, with composable content wrapping PropertyTransformer over the navigation
 * controller, to the graph builder call.
 */
package app.shortcut2

import P5.u0_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.PropertyTransformer
import app.holder.TypedHolder
import app.navigation.RootGraph
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenDescriptor
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object SingleShortcutMultiPressScreen : ItemSpec {
    val routeInfo = ScreenDescriptor("SingleShortcutButtonMultiPressControl", 14)
    val route = NavRoute(RootGraph, "singleshortcutbutton/multipress/{shortcut_remote_id}")

    override val kind: NavRoute = route
    override val style: TypedHolder = routeInfo

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val routeCopy = route
        u0_2.d(
            scope,
            routeCopy.path,
            null,
            composableLambdaInstance(-1411243760, true, PropertyTransformer(context, 9)),
            126,
        )
    }
}
