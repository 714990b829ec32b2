package app.devices4

import app.lights.ColorPickerState
import app.lights.model.DeviceGroupState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/**
 * Selects [swatch] in a light screen's state: kind 0 in the light control's DeviceGroupState
 * (selectedSwatch), any other kind in the room colour picker's ColorPickerState (selectedColor).
 * Its callers read the selection back from the reduced state before they send the colour.
 */
class ColorSwatchUpdater(private val swatch: ColorSwatch, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as DeviceGroupState).copy(selectedSwatch = swatch)
        else -> (state as ColorPickerState).copy(selectedColor = swatch)
    }
}
