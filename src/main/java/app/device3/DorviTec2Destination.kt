/*
 * Registers the sound remote control screen in a navigation graph. render adds a composable
 * destination at the route's path whose content is DorviTecScreen with the host controller, and
 * kind returns that same route.
 */
package app.device3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.ui.navigation.ScreenStyle
import androidx.navigation.NavHostController

object DorviTec2Destination : ItemSpec {

    /**
     * The {sound_remote_id} placeholder is read back from SavedStateHandle by DorviTecViewModel
     * under the same key.
     */
    private val route: NavRoute = NavRoute(ControlScene, "dorviTec2/{sound_remote_id}")
    override val style = ScreenStyle("SoundRemote2Control", 14)

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(
            route = DorviTec2Destination.route.getPath(),
        ) {
            DorviTecScreen(composableContext)
        }
    }

    /**
     * Returns the same NavRoute that render registers, so both always name one path.
     */
    override val kind: NavRoute get() = route
}
