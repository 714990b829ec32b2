package scene2

import app.device.model.BatteryProductItem
import scene.UserScene

/**
 * State of the screen that binds a scene to a shortcut button's single click: the scene's name, the
 * home's shortcut buttons (all of them and those no scene uses yet), the one picked, the home's
 * scenes (to find one that already uses the picked button) and the dialog shown.
 */
data class ShortcutButtonSceneState(
    val sceneName: String,
    /** True once a button is picked, so the trigger can be saved. */
    val triggerValid: Boolean,
    val selectedShortcutButton: BatteryProductItem?,
    val shortcutButtons: List<BatteryProductItem>,
    val unboundShortcutButtons: List<BatteryProductItem>,
    val scenes: List<UserScene>,
    val dialogState: DeviceSettingsState,
)
