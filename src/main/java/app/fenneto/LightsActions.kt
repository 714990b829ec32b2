package app.fenneto

import app.lights.model.DeviceGroupState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.StateFlow

/** What the light control screen reads and calls: its state, brightness, colors, save and back. */
interface LightsActions {
    val uiState: StateFlow<DeviceGroupState>

    fun setBrightness(value: Float)

    fun selectLight()

    fun onBack()

    fun onShown()

    fun onRefresh()

    fun onHidden()

    fun onColorSelected(swatch: ColorSwatch)

    fun onSave()
}
