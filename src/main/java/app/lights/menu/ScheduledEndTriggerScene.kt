/*
 * Navigation entry for the end-time screen. Its render method adds a composable destination at the
 * path of a NavRoute built from SceneRegistry and "scheduledEndTrigger", and that destination
 * shows RouteContent with the given controller.
 */
package app.lights.menu

import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.ScreenSpec
import app.navigation.RouteContent
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import scenes.SceneRegistry

object ScheduledEndTriggerScene : ItemSpec {
    override val style = ScreenSpec("ScheduledEndTrigger")

    override val kind = NavRoute(SceneRegistry, "scheduledEndTrigger")

    override fun render(scope: NavGraphBuilder, context: NavHostController) {
        scope.composable(kind.getPath(), content = { RouteContent(context) })
    }

}
