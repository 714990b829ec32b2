package app.ui.compose5

import app.device.model.Light
import app.device.model.LightDevice
import app.device.model.LightDeviceSet

/**
 * The chosen [lights] as entries of a sensor scene's light action: a scene that a sensor starts
 * turns its lights on, so each light (and each member of a light set) is taken on, keeping its
 * level and colour.
 */
fun toSceneLights(lights: List<Light>): List<Light> =
    lights.map { light ->
        when (light) {
            is LightDevice -> light.copy(isOn = true)
            is LightDeviceSet -> light.copy(isOn = true, members = light.members.map { it.copy(isOn = true) })
        }
    }
