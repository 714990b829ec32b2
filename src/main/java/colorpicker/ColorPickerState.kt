package colorpicker

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

data class ColorPickerState(
    val colors: List<ColorSwatch>,
    val selectedColor: ColorSwatch?
) {
    /**
     * Replaces the generated data-class text, so output starts with "State(" rather than the class
     * name.
     */
    override fun toString(): String = "State(colors=$colors, selectedColor=$selectedColor)"
}
