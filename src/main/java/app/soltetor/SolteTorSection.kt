/*
 * Adds the SolteTor screen to a navigation graph. render registers a composable at the route's
 * path, and its content calls SolteTorKt.SolteTorRoute. style and kind return the fixed ScreenKey
 * and NavRoute, each built once in this object.
 */
package app.soltetor

import app.holder.TypedHolder
import app.zenvevo.NavRouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenKey
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import scenes.SceneRegistry

object SolteTorSection : ItemSpec {

    private val type = ScreenKey("SolteTor", 14)
    private val trigger = NavRoute(SceneRegistry, "solteTor")

    override val style: TypedHolder
        get() = type

    override val kind: NavRoute
        get() = trigger

    override fun render(scope: NavGraphBuilder, context: NavHostController): Unit =
        scope.composable(route = trigger.path) {
            // The lambda's own scope shadows render's parameter, so SolteTorRoute gets
            // NavRouteContent's scope and ctx, not the NavGraphBuilder.
            NavRouteContent(context) { route, state, scope, ctx, nav, render ->
                SolteTorKt.SolteTorRoute(scope, ctx)
            }
        }
}
