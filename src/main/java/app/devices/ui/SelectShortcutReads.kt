package app.devices.ui

import app.device.model.BatteryProductItem
import app.links.InnerButton
import app.scene.trigger.ButtonIndex
import scene.UserScene

// What SelectShortcutSuspend reads under the forms a multi-button remote's items give it: the remotes keep their
// buttons in maps of Any (DualShortcutButton's LinkedHashMap<Any, Any>), each value an InnerButton under its
// button index (the device mapper builds them so).

/** The hub device id of one button of a remote (an InnerButton item); null for any other value. */
internal val Any?.innerId: String? get() = (this as? InnerButton)?.innerId

/**
 * [SceneScreenState.copy] in the form SelectShortcutSuspend calls it: [buttonIndex] is the key of a remote's items
 * map (typed Any there), kept when it is a button index.
 */
internal fun SceneScreenState.copy(
    sceneItems: List<UserScene>,
    selectedShortcutButton: BatteryProductItem?,
    buttonIndex: Any?,
): SceneScreenState = copy(
    sceneItems = sceneItems,
    selectedShortcutButton = selectedShortcutButton,
    buttonIndex = buttonIndex as? ButtonIndex,
)
