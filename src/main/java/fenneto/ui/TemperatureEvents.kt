package fenneto.ui

import kotlin.math.roundToInt

/**
 * The temperature slider was let go at [temperature] kelvin: the selected slot takes that colour
 * temperature, as a picked swatch gives it its own ([ColorPickerLambda]).
 */
fun ScreenEvents.onTemperatureChangeFinished(state: FenneToState, temperature: Float) {
    onItemClicked(state.selectedSlot.copy(colorTemperature = temperature.roundToInt()))
}
