package app.dispatch

import app.battery.actions.ShortcutButtonState
import app.device.model.BatteryProductItem
import app.scenes.shortcutbutton.SceneState

// What ActionDispatcher's kinds read, under the names they use.

/** The dual shortcut button screen's remote (kind 11). */
internal val ShortcutButtonState.selectedDevice get() = shortcutButton

/** The button chosen on the dual shortcut button screen (kind 11). */
internal val ShortcutButtonState.selectedTrigger get() = buttonIndex

/** The remote's mode (scenes or a linked kind of device) (kind 11). */
internal val ShortcutButtonState.linkKind get() = controllerMode

/** The scene the shortcut buttons are chosen for (kind 17). */
internal val SceneState.deviceId: String? get() = sceneId

/** The shortcut buttons to choose from (kind 17). */
internal val SceneState.products: List<BatteryProductItem> get() = shortcutButtons.filterIsInstance<BatteryProductItem>()

/**
 * A duration picked for the motion sensor's remote action (kind 22: the picker's (RemoteActionDuration) callback, as
 * RemoteControlPanelParts binds `actions::showDurationPicker`): stored as the action's duration.
 */
internal fun app.obmetix.ui.RemoteActionView.onRetry(duration: com.selravik.system2.domain.model.device.RemoteActionDuration) =
    showDurationPicker(duration)
