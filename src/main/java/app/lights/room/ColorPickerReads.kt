package app.lights.room

import app.device.model.Adaptive
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.TemperatureReading
import app.lights.ColorPickerListener
import app.lights.ColorPickerState
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

// The colour picker state under the names the room/light colour view model reads and fills.

/** The picked swatch as a hue and saturation colour, when it is a colour swatch. */
internal val ColorPickerState.hueSatOption: HueSaturation?
    get() = selectedColor?.takeIf { it.hueSaturationSwatch }?.let { HueSaturation(it.hue, it.saturation) }

/** The picked swatch as a colour temperature, when it is a white swatch. */
internal val ColorPickerState.kelvinOption: TemperatureReading?
    get() = selectedColor?.takeUnless { it.hueSaturationSwatch }?.let { TemperatureReading(it.temperature) }

/**
 * The state once the lights are loaded: their list, the adaptive option and the picker's
 * callbacks. The screen is drawn with its view model as the listener (WizardComposables
 * ScreenContent(state, viewModel)), so the state keeps no field of its own for [listener].
 * The swatches offered: the whites while any of the lights takes a colour temperature, the
 * colours while any takes a hue and saturation.
 */
internal fun ColorPickerState.copy(
    lights: List<Light>,
    adaptiveProfile: Adaptive?,
    listener: ColorPickerListener,
): ColorPickerState = copy(
    loading = false, lights = lights, adaptiveProfile = adaptiveProfile,
    colors = (if (lights.any { light -> light.supportedColorModes.any { it is TemperatureReading } }) ColorSwatch.temperatureSwatches else emptyList()) +
        (if (lights.any { light -> light.supportedColorModes.any { it is HueSaturation } }) ColorSwatch.colorSwatches else emptyList()),
)
