package scene2

import app.device.model.BatteryProductItem

/**
 * What the shortcut-button scene screen does on its taps; [SceneTriggerViewModel] implements it.
 */
interface DeviceSettingsViewModel {
    fun onBack()

    fun onRetry()

    /** Closes the open dialog. */
    fun onDismiss()

    /** Picks [item] as the button whose single click runs the scene. */
    fun onItemClick(item: BatteryProductItem)

    fun onSaveClick()

    /** Binds the picked button, asking first when another scene already uses its single click. */
    fun onActivate()
}
