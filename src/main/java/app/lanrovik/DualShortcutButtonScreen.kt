/*
 * Defines the navigation destination for the dual shortcut button control. The object exposes its
 * style id and route through its ItemSpec overrides. render registers a composable at the route's
 * path, whose content is built from a RouteScreens bound to the given NavHostController.
 */
package app.lanrovik

import app.control.ControlScene
import app.dashboard.asScopedContentOf
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable
import app.energy4.RouteScreens
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

object DualShortcutButtonScreen : ItemSpec {
    /**
     * Returns the screenId field, so every read gives the same instance.
     */
    override val style: TypedHolder get() = screenId

    internal val screenId : UnknownState = UnknownState(
        "DualShortcutButtonControl",
        14
    )

    override val kind: NavRoute get() = route

    /**
     * The {shortcut_remote_id} placeholder makes the remote's id a navigation argument, filled in
     * from the path used to navigate here.
     */
    internal val route : NavRoute = NavRoute(ControlScene, "dualshortcutbutton/{shortcut_remote_id}")

    override fun render(
        composableScope: NavGraphBuilder,
        composableContext: NavHostController
    ) {
        val s = route.getPath()
        val m1 = RouteScreens(composableContext, 4)
        // The composable is added to the graph builder under the path read from route, so the
        // destination matches whatever route declares.
        composableScope.composable(s, content = composableLambdaInstance(1958224392, true, m1).asScopedContentOf())
    }
}
