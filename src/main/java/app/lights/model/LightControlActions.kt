package app.lights.model

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.StateFlow

/** What the light control screen reads and calls: its state, on/off, level, colors and navigation. */
interface LightControlActions {
    fun stateFlow(): StateFlow<DeviceGroupState>

    fun onToggle()

    fun selectLightInRoom()

    fun onBackClicked()

    fun onPrimaryDeviceClicked()

    fun onIdle()

    fun onLevelChanged(percent: Float)

    fun onLightSelected()

    fun onSwatchSelected(swatch: ColorSwatch)
}
