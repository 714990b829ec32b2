/*
 * Opens the single shortcut button's scene picker by building its route from the button's id and
 * the click pattern to assign, then navigating there.
 */
package app.singleshortcutscene

import androidx.navigation.NavHostController
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import shortcut.SingleShortcutButtonScene

/** The scene picker of a single shortcut button (shortcut.SingleShortcutButtonScene's route). */
object SingleShortcutSceneDestination {
    /**
     * The pattern goes into the route as its enum constant's name, so Double becomes "Double".
     */
    fun navigate(navController: NavHostController, deviceId: String, clickPattern: ClickPattern) {
        navController.navigate(
            SingleShortcutButtonScene.kind.buildUrl(
                "shortcut_remote_id" to deviceId,
                "click_pattern" to clickPattern.name,
            ),
        )
    }
}
