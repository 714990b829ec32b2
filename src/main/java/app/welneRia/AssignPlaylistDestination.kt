/*
 * Declares a navigation destination for a screen addressed by a sound remote id and a button id.
 * render registers the route path with content built by RouteScreens. kind and style hand the same
 * route and UnknownState to ItemSpec callers.
 */
package app.welneRia

import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContentOf
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.control.ControlScene
import app.energy4.RouteScreens
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import app.holder.TypedHolder
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.UnknownState
import androidx.navigation.compose.composable

object AssignPlaylistDestination : ItemSpec {
    val assignPlaylistRoute = UnknownState("SoundRemote2ControlAssignPlaylist", 14)

    /**
     * The two braced segments are path arguments that must be filled in when navigating to this
     * destination.
     */
    val dorviTecRoute = NavRoute(ControlScene, "dorviTec2/{sound_remote_id}/{button_id}")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        val route = dorviTecRoute.getPath()
        val content = RouteScreens(context, 19)
        // The content is wrapped in a Compose lambda instance with a fixed key, then adapted to
        // the composable destination's content type.
        scope.composable(route, content = composableLambdaInstance(1950705713, true, content).asScopedContentOf())
    }

    override val kind: NavRoute
        get() = dorviTecRoute
    override val style: TypedHolder
        get() = assignPlaylistRoute
}
