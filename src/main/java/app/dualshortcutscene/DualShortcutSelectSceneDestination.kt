/*
 * Opens the scene picker by filling the picker route's three URL parameters from the arguments and
 * navigating there.
 */
package app.dualshortcutscene

import androidx.navigation.NavHostController
import app.rooms.edit.DualShortcutButtonSelectSceneDestination
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/** The scene picker of one button of a dual shortcut button (DualShortcutButtonSelectSceneDestination's route). */
object DualShortcutSelectSceneDestination {
    /**
     * Only the trigger's index reaches the route, and the click pattern is passed by its enum
     * name, so the picker gets the device id, the pattern name and the button index.
     */
    fun navigate(navController: NavHostController, deviceId: String, switchPosition: IndexedTrigger, clickPattern: ClickPattern) {
        navController.navigate(
            DualShortcutButtonSelectSceneDestination.route.buildUrl(
                "shortcut_remote_id" to deviceId,
                "click_pattern" to clickPattern.name,
                "button_index" to switchPosition.index,
            ),
        )
    }
}
