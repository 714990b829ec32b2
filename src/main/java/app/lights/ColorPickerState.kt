/*
 * Immutable color picker state that starts loading, with no lights, swatches, selection or
 * adaptive profile until a copy fills them in.
 */
package app.lights

import app.device.model.Adaptive
import app.device.model.Light
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

data class ColorPickerState(
    val loading: Boolean = true,
    val lights: List<Light> = emptyList(),
    val colors: List<ColorSwatch> = emptyList(),
    val selectedColor: ColorSwatch? = null,
    val adaptiveProfile: Adaptive? = null
) {
    /**
     * Prints the class as State(...), so log output does not show the name ColorPickerState.
     */
    override fun toString(): String {
        return "State(loading=" + loading + ", lights=" + lights + ", colors=" + colors + ", selectedColor=" +
            selectedColor + ", adaptiveProfile=" + adaptiveProfile + ")"
    }
}
