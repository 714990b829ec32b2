package app.dorvitec

import app.control.ControlScene
import app.screen.state.ItemSpec
import app.screen.state.NamedScreenRoute
import app.screen.state.NavRoute
import app.energy4.RouteScreens
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder

object DorviTecScreenDestination : ItemSpec {
    override val style = NamedScreenRoute("DorviTecControl")
    /**
     * RemoteControlViewModel reads the {sound_remote_id} placeholder back from SavedStateHandle
     * under the same key.
     */
    override val kind = NavRoute(ControlScene, "dorviTec/{sound_remote_id}")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        // The lowered scaffold call: the sound remote's control screen is RouteScreens case 16 (it reads
        // sound_remote_id and builds the RemoteControlViewModel).
        scope.composable(kind.getPath()) { RouteScreens(context, 16).invoke(this, it, currentComposer, 0) }
    }
}
