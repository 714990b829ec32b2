/*
 * Registers one navigation destination whose route pattern carries a blind_controller_id argument.
 * render adds a composable at that path to the given graph, which draws ScreenContent bound to the
 * host controller.
 */
package app.dashboard.routes

import app.control.ControlScene
import app.screen.state.UnknownState
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import app.dashboard.ScreenContent
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.holder.TypedHolder
import app.screen.state.ItemDescriptor
import compose.ComposableContext
import compose.ComposableScope

object BlindControllerRoute : ItemSpec {

    override val kind: NavRoute = NavRoute(ControlScene, "blindController/{blind_controller_id}")

    /**
     * A new UnknownState is built on each read of style, because this is a getter rather than a
     * stored value.
     */
    override val style: TypedHolder
        get() = UnknownState("BlindControllerConfig", 14)

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        scope.composable(kind.getPath()) { entry ->
            ScreenContent(context, 20).invoke(this, entry, currentComposer, 0)
        }
    }
}
