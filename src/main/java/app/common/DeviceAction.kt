package app.common

import app.device.model.BatteryProductItem
import app.devices.ui.SceneScreenState

/**
 * A change of the shortcut button screen's state by a device, by [kind]: 25 = the device is the screen's selected
 * shortcut button (app.dashboard.ActionLambda kind 16, a device row of the screen tapped).
 */
class DeviceAction(private val device: BatteryProductItem, private val kind: Int) : (SceneScreenState) -> SceneScreenState {
    override fun invoke(state: SceneScreenState): SceneScreenState = when (kind) {
        25 -> state.copy(selectedShortcutButton = device)
        else -> throw IllegalArgumentException("No device action of kind $kind")
    }
}
