/*
 * Navigation entry for the single shortcut button screen. render registers a composable
 * destination on the route path, whose {shortcut_remote_id} placeholder is taken from the
 * navigated route. The destination content is RouteScreens bound to the host controller.
 */
package app.shortcut

import app.control.ControlScene
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import app.dashboard.asScopedContentOf
import app.energy4.RouteScreens
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object SingleShortcutButtonRoute : ItemSpec {

    val route = NavRoute(ControlScene, "singleshortcutbutton/{shortcut_remote_id}")
    val id = UnknownState("SingleShortcutButtonControl", 14)

    override fun render(destination: NavGraphBuilder, composableContext: NavHostController) {
        // The lambda key 2098133460 must stay stable so Compose matches the destination content
        // across recompositions.
        destination.composable(route.path, content = composableLambdaInstance(2098133460, true, RouteScreens(composableContext, 7)).asScopedContentOf())
    }

    /**
     * kind and style give ItemSpec callers the fixed route and UnknownState declared above.
     */
    override val kind: NavRoute get() {
        return route
    }

    override val style: TypedHolder get() {
        return id
    }
}
