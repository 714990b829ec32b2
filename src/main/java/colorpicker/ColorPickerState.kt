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

    companion object {
        /**
         * The lowered copy ColorSwatchViewModel.java calls: the state, then [colors] and [selectedColor], then a mask
         * whose bit i set keeps the state's field i (bit 0 the colours, bit 1 the selected colour).
         */
        @JvmStatic
        fun copy(state: ColorPickerState, colors: List<ColorSwatch>?, selectedColor: ColorSwatch?, mask: Int): ColorPickerState =
            state.copy(
                colors = if ((mask and 1) != 0 || colors == null) state.colors else colors,
                selectedColor = if ((mask and 2) != 0) state.selectedColor else selectedColor,
            )
    }
}
