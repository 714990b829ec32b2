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
    override val screen = TrackedScreen("SingleShortcutButtonSelectSceneControl")

    override val kind = NavRoute(
        scene = ControlScene,
        pattern = "singleshortcutbutton/{click_pattern}/{shortcut_remote_id}"
    )

    context(NavHostController)
    fun navigate(singleShortcutButton: SingleShortcutButton, clickPattern: ClickPattern) {
        // The keys must match the placeholders in the pattern. The click pattern is sent by its
        // enum name, so it must be read back by name.
        this@NavHostController.navigate(
            route = kind.buildUrl(
                "shortcut_remote_id" to singleShortcutButton.shortcutId,
                "click_pattern" to clickPattern.name
            )
        )
    }

    context(NavGraphBuilder, NavHostController)
    override fun render() {
        // The screen gets the outer NavHostController from the context, not from the destination's
        // back stack entry.
        composable(kind.path) {
            SingleShortcutButtonSelectSceneControlScreen(navController = this@NavHostController)
        }
    }
}
