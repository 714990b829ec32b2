package fenneto.ui

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/** Applies the picked swatch's temperature to the currently selected time slot. */
class ColorPickerLambda(private val viewModel: ScreenEvents, private val uiState: FenneToState) : (ColorSwatch) -> Unit {
    override fun invoke(swatch: ColorSwatch) {
        // copy keeps the selected slot's other fields and replaces only its temperature. The slot
        // used is the one in the state passed at construction.
        viewModel.onItemClicked(uiState.selectedSlot.copy(colorTemperature = swatch.temperature))
    }
}
