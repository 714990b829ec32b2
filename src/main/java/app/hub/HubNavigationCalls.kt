package app.hub

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.battery.actions.ToSelectScene
import app.device.model.MultiModeDualButtonController
import app.rooms.edit.DualShortcutButtonSelectSceneDestination
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * Navigates to [route] with [options], one of the merged option lambdas (NavOptionsBlock / RouteOptionsBlock) that
 * HubEventHandler hands the controller: each fills the NavOptionsBuilder it is given.
 */
internal fun NavController.navigate(route: String, options: (Any?) -> Any?) = navigate(route) { options(this) }

/** The multi-mode remote whose button's scene is picked (ToSelectScene's first value, as HubEventHandler kind 16 reads it). */
internal val ToSelectScene.index: MultiModeDualButtonController get() = innerButton

/** The click pattern the scene is picked for. */
internal val ToSelectScene.mode: ClickPattern get() = clickPattern

/** Which of the remote's buttons. */
internal val ToSelectScene.startMillis: IndexedTrigger get() = buttonIndex

/**
 * Opens the scene picker of the remote [button]'s [buttonIndex] button for [clickPattern], at the destination's
 * route with the same three values navigateToDualShortcut fills (the multi-mode remote's form of it).
 */
internal fun DualShortcutButtonSelectSceneDestination.navigate(
    host: NavHostController,
    button: MultiModeDualButtonController,
    clickPattern: ClickPattern,
    buttonIndex: IndexedTrigger,
) = host.navigate(
    route.buildUrl(
        Pair("shortcut_remote_id", button.id),
        Pair("click_pattern", clickPattern.name),
        Pair("button_index", buttonIndex.index),
    )
)
