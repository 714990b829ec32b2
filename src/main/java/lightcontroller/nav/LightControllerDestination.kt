/*
 * Registers the light controller screen in a navigation graph under a route with a
 * light_controller_id argument. The screen's content is drawn by RouteContent.
 */
package lightcontroller.nav

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.holder.TypedHolder
import app.navigation.RouteContent
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenTag
import androidx.navigation.NavHostController

object LightControllerDestination : ItemSpec {
    /**
     * The {light_controller_id} placeholder is the argument key that LightControllerViewModel
     * reads from its SavedStateHandle.
     */
    override val kind = NavRoute(ControlScene, "lightController/{light_controller_id}")
    override val style: TypedHolder = ScreenTag("LightControllerControl", 14)

    override fun render(scope: NavGraphBuilder, content: NavHostController) {
        // The route string comes from kind.getPath(), and each back stack entry is passed to
        // RouteContent.
        scope.composable(route = kind.getPath(), content = { RouteContent(content, 8)(this, it, currentComposer, 0) })
    }
}
