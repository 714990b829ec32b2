package app.devicecontrol

import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.TemperatureReading
import app.lights.model.LightsNoneEvent
import app.ui.compose5.applyColors
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import scene.DataState
import scene.LightActions
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

/**
 * The scene with [transform] applied to the lights a light screen edits, as SceneReducer's brightness
 * mode picks them: every light, or only the one with [lightId]; in an open/close sensor scene only the
 * side [isOpen] names (none when it is null). The edited lights move after the others. A wake-up scene
 * is left as it is (its colours are its start and end temperatures).
 */
internal fun DataState.editLights(lightId: String?, isOpen: Boolean?, transform: (List<Light>) -> List<Light>): DataState {
    fun LightActions.edited(): LightActions {
        val (selected, others) = lights.partition { lightId == null || it.id == lightId }
        return copy(lights = others + transform(selected))
    }
    return when (this) {
        is UserScene -> {
            val (selected, others) = devices.partition { it is Light && (lightId == null || it.id == lightId) }
            copy(devices = others + transform(selected.map { it as Light }))
        }
        is WakeupScene -> this
        is OpenAndCloseSensorScene -> when (isOpen) {
            null -> this
            true -> copy(openActions = openActions.copy(light = openActions.light.edited()))
            false -> copy(closeActions = closeActions.copy(light = closeActions.light.edited()))
        }
        is WaterLeakSensorScene -> copy(light = light.edited())
    }
}

/**
 * The lights with [swatch]'s colour: a colour swatch on the lights that take colour, its temperature on
 * those that only take white; a white swatch's temperature on every light that takes it.
 */
internal fun List<Light>.withSwatch(swatch: ColorSwatch): List<Light> =
    applyColors(this, swatch.hueSaturationSwatch, HueSaturation(swatch.hue, swatch.saturation), TemperatureReading(swatch.temperature))

/** The picked swatch on the scene's lights the screen was opened for ([lightId] null: all of them). */
internal fun DeviceControlViewModel.selectSwatch(swatch: ColorSwatch, lightId: String?) {
    deviceRepository.repository.updateScene { it.editLights(lightId, isOpen) { lights -> lights.withSwatch(swatch) } }
}

/**
 * Save: the swatch shown as selected joins the last used ones (colour or white list, as the colour
 * screens keep them), then the edited scene is saved to the hub and, once saved, the screen closes.
 * [lightId] is the light the screen was opened for ("" for all); the scene's edits already name it.
 */
internal suspend fun DeviceControlViewModel.dispatchSave(lightId: String) {
    uiState.value.selectedSwatch?.let { swatch ->
        if (swatch.hueSaturationSwatch) {
            swatchRepository.preferences.saveColorSwatch(swatch.name)
        } else {
            swatchRepository.preferences.saveTemperatureSwatch(swatch.name)
        }
    }
    if (syncUseCase.load().isSuccess) sendEvent(LightsNoneEvent)
}
