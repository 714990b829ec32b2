package app.ui.helpers

import app.device.model.Light
import app.ui.compose5.toSceneLights

/** Light lists as a sensor scene's light action keeps them. */
object LightLists {
    /** The [lights] as entries of a sensor scene's light action (each light, and each member of a set, taken on). */
    fun normalize(lights: List<Light>): List<Light> = toSceneLights(lights)
}
