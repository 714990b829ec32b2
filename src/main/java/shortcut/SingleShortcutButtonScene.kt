/*
 * Defines the navigation destination where a scene is chosen for one click pattern of a single
 * shortcut button. The navigate method fills both route placeholders and pushes the resulting URL.
 * The render method registers the destination that shows the select-scene screen.
 */
package shortcut

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.control.ControlScene
import app.device.model.SingleShortcutButton
import app.screen.state.ItemSpec
import app.screen.state.NavRoute
import app.screen.state.TrackedScreen
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

object SingleShortcutButtonScene : ItemSpec {
    override val style = TrackedScreen("SingleShortcutButtonSelectSceneControl")

    override val kind = NavRoute(
        graph = ControlScene,
        route = "singleshortcutbutton/{click_pattern}/{shortcut_remote_id}"
    )

    /**
     * The click pattern travels as its enum name, so the receiving side must convert it back using
     * the same names.
     */
    fun navigate(navController: NavHostController, singleShortcutButton: SingleShortcutButton, clickPattern: ClickPattern) {
        navController.navigate(
            route = kind.buildUrl(
                "shortcut_remote_id" to singleShortcutButton.id,
                "click_pattern" to clickPattern.name
            )
        )
    }

    override fun render(composableScope: NavGraphBuilder, composableContext: NavHostController) {
        composableScope.composable(kind.path) {
            // The back stack entry is not passed on. The screen receives only the nav controller.
            SingleShortcutButtonSelectSceneControlScreen(navController = composableContext)
        }
    }
}
