/*
 * Picks the lights the colour screen edits from each scene emission, using the view model's
 * lightId and isOpen, and derives the swatch palette and selection from those lights.
 */
package app.lightcolor

import app.device.DeviceHelper
import app.device.model.Light
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlinx.coroutines.flow.update
import scene.OpenAndCloseSensorScene
import scene.Scene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

/**
 * Rebuilds the swatch palette and current selection from one scene emission, and stores its lights,
 * which ends the loading.
 */
internal class LightSwatchCollector(private val viewModel: LightColorViewModel) {
    suspend operator fun invoke(scene: Scene) {
        val lightId = viewModel.lightId
        val isOpen = viewModel.isOpen
        val lights = when (scene) {
            is UserScene -> {
                val allLights = scene.devices.filterIsInstance<Light>()
                // With an id, only lights that have that id remain, possibly none.
                if (lightId == null) allLights else allLights.filter { it.id == lightId }
            }
            is WakeupScene -> emptyList()
            is OpenAndCloseSensorScene -> {
                // isOpen chooses between the open and close actions; when it is null, no lights
                // are edited.
                val all = when (isOpen) {
                    true -> scene.openActions.light.lights
                    false -> scene.closeActions.light.lights
                    null -> emptyList()
                }
                if (lightId == null) all else all.filter { it.id == lightId }
            }
            is WaterLeakSensorScene -> {
                if (lightId == null) scene.light.lights else scene.light.lights.filter { it.id == lightId }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // One dimmable light is enough for the full palette; an empty list gives false.
        val isDimmable = lights.any { it.isDimmable }
        // Pick the swatch palette from the lights' capabilities
        val newSwatches = if (isDimmable) {
            ColorSwatch.allSwatches
        } else {
            ColorSwatch.temperatureSwatches
        }
        // Each emission replaces the lights, the palette and the selection, so an earlier pick is
        // overwritten by what findColorSwatch derives from the new lights.
        viewModel.stateFlow.update { it.copy(
            loading = false,
            lights = lights,
            colors = newSwatches,
            selectedColor = DeviceHelper.findColorSwatch(lights)
        ) }
    }
}
