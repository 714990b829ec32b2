package app.injection

import app.device.model.BatteryProductItem
import app.devices.ui.SceneScreenState

/**
 * Resets one field of the shortcut button screen's state to [value] (ScreenActions kind 23 hands the
 * ShortcutButtonViewModel null with kind 25: the chosen shortcut button is cleared).
 */
class StateResetReducer(private val value: Any?, private val kind: Int) : (SceneScreenState) -> SceneScreenState {
    override fun invoke(state: SceneScreenState): SceneScreenState = when (kind) {
        25 -> state.copy(selectedShortcutButton = value as BatteryProductItem?)
        else -> throw IllegalArgumentException("StateResetReducer kind $kind")
    }
}
