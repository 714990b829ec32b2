/*
 * Turns one scene snapshot into the screen's DeviceGroupState. It picks the lights the scene
 * touches and narrows them to lightId when one is set. From that list it derives brightness,
 * color, capabilities, pictures, icon, swatches, title and room name in one update of _uiState. It
 * runs for each scene that loadInitialState collects, and it always clears isLoading.
 */
package app.devicecontrol

import app.device.DeviceHelper
import android.graphics.Color
import app.device.model.Adaptive
import app.device.model.ColorUnknown
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.LightCapabilities
import app.device.model.LightLevelValue
import app.device.model.TemperatureReading
import app.ui.compose5.averageBrightness
import app.ui.compose5.commonColor
import app.ui.compose5.commonTemperature
import app.ui.compose5.hasBrightness
import ui.text.DynamicString
import ui.text.FormattedStringResource
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import kotlinx.coroutines.flow.update
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

internal suspend fun DeviceControlViewModel.buildState(dataState: DataState) {
    // The when has no else, so it covers every DataState case. An open/close sensor scene takes
    // the open or the close action's lights depending on isOpen. A null isOpen gives no lights, as
    // does a water leak scene.
    val allLights: List<Light> =
        when (dataState) {
            is UserScene -> dataState.devices.filterIsInstance<Light>()
            is WaterLeakSensorScene -> emptyList()
            is OpenAndCloseSensorScene ->
                when (isOpen) {
                    true -> dataState.openActions.light.lights
                    false -> dataState.closeActions.light.lights
                    null -> emptyList()
                }
            is WakeupScene -> dataState.lights.flatMap { it.lights }
        }

    // If lightId matches no light, the list is empty and everything below is derived from no
    // lights.
    val lights =
        if (lightId != null) {
            allLights.filter { it.id == lightId }
        } else {
            allLights
        }

    // update retries the lambda when _uiState changed at the same time, so the derivations inside
    // may run more than once per call.
    _uiState.update { currentState ->
        val pictures = DeviceHelper.pickProductPictures(lights)
        val isDimmable = hasBrightness(lights)
        val brightness = averageBrightness(lights)
        val hasLightLevel = lights.any { it.lightLevel is LightLevelValue }
        // A shared hue/saturation becomes a color at full HSV value; for example, hue 120 and
        // saturation 1 give pure green. A shared temperature is mapped through colorResolver to a
        // swatch color resource. Any other result falls back to a fixed color resource.
        val color =
            when (val lightColor = commonColor(lights)) {
                is HueSaturation ->
                    Color.HSVToColor(floatArrayOf(lightColor.hue, lightColor.saturation, 1.0f))
                is TemperatureReading -> context.getColor(colorResolver.toSwatch(lightColor).color)
                else -> context.resources.getColor(2131100684, null)
            }

        val capabilities =
            LightCapabilities(
                lights.any { it.isOn },
                lights.any { it.supportsColor },
                lights.any { it.supportsColorTemperature },
            )

        // Any picture slot that pickProductPictures leaves null falls back to the same default
        // picture.
        val primaryPicture = pictures.primary ?: ProductPicture.Led1536g5e12na
        val secondaryPicture = pictures.secondary ?: ProductPicture.Led1536g5e12na
        val tertiaryPicture = pictures.tertiary ?: ProductPicture.Led1536g5e12na
        val temperature = commonTemperature(lights)

        // A custom icon is used only when there is exactly one light and it has one. Several
        // lights, or a single light without its own icon, get the generic bulb.
        val icon =
            if (lights.size == 1 && lights.first().customIcon != null) {
                lights.first().customIcon!!
            } else {
                ProductIcon.LedBulb
            }

        // The repository is told whether at least one light supports color.
        val swatches = swatchRepository.swatches(lights.any { it.supportsColor })
        val selectedSwatch = DeviceHelper.findColorSwatch(lights)
        // Without an is_open argument every action is shown; with one, only the lights of the
        // matching side were picked above.
        val showAllActions = isOpen == null

        // One light is titled by its own name; any other count, zero included, uses a fixed string
        // resource.
        val title =
            if (lights.size == 1) {
                DynamicString(lights.first().name)
            } else {
                FormattedStringResource(emptyArray(), 2132019529)
            }

        // The room name is only shown when all lights share one room.
        val roomName = lights.distinctBy { it.room?.name }.singleOrNull()?.room?.name ?: ""

        currentState.copy(
            lights = lights,
            isDimmable = isDimmable,
            color = color,
            brightness = brightness,
            capabilities = capabilities,
            primaryPicture = primaryPicture,
            secondaryPicture = secondaryPicture,
            tertiaryPicture = tertiaryPicture,
            icon = icon,
            colorTemperature = temperature,
            selectedSwatch = selectedSwatch,
            swatches = swatches,
            hasLightLevel = hasLightLevel,
            showAllActions = showAllActions,
            title = title,
            roomName = roomName,
            isLoading = false,
        )
    }
}
