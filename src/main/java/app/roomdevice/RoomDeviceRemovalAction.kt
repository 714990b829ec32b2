package app.roomdevice

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/**
 * What the light colour picker panel (app.ui.compose5.ActionsPanel, the wake-up light's colour)
 * calls: back, picking a swatch, and confirming the picked one.
 */
interface RoomDeviceRemovalAction {
    fun onBack()

    fun onColorSelected(swatch: ColorSwatch)

    fun onConfirm()
}
