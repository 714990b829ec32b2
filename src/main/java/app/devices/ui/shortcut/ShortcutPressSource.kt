package app.devices.ui.shortcut

import androidx.lifecycle.SavedStateHandle
import app.device.command.DeviceCommandHandler
import app.device.model.BatteryProductItem
import app.device.model.ShortcutButton
import app.links.InnerButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The shortcut button scene choice's button source (ShortcutButtonViewModel's `resourceProvider.pressFlow()`): the
 * button whose press the scene is chosen for, the screen's "deviceId" argument ([arguments]), among the home's devices
 * ([DeviceCommandHandler.repository]); a remote holding that button (one of its inner buttons) stands for it.
 */
class ShortcutPressSource(private val handler: DeviceCommandHandler, private val arguments: SavedStateHandle) {

    /** The button in its latest form each time the home's devices change; null while the home has none of that id. */
    fun pressFlow(): Flow<BatteryProductItem?> {
        val deviceId = arguments.get<String>("deviceId")
        return handler.repository.devices
            .map { devices ->
                devices.filterIsInstance<BatteryProductItem>().firstOrNull { button ->
                    button.id == deviceId ||
                        (button is ShortcutButton && button.items.values.any { (it as? InnerButton)?.innerId == deviceId })
                }
            }
            .distinctUntilChanged()
    }
}
