/*
 * Holds the scene selection screen's state: loading flag, scene items, page texts, chosen and
 * initial scene, shortcut button, done-button enablement and dialog state.
 */
package app.feedback

import app.device.model.BatteryProductItem
import ui.text.GroupTitle
import scene.UserScene

data class SelectionState(
    @JvmField
    val loading: Boolean,
    val sceneItems: List<SceneItem>,
    val pageTitle: GroupTitle,
    val pageDescription: GroupTitle,
    val selectedScene: UserScene?,
    val initialScene: UserScene?,
    @JvmField
    val selectedShortcutButton: BatteryProductItem?,
    val doneButtonEnabled: Boolean,
    val dialogState: ActionIcon,
)
