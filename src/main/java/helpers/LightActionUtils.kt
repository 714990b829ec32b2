package helpers

import app.device.model.Light
import app.ui.compose5.toggleAll

/**
 * The light control's on/off in a scene (app.injection.ActionDispatcher2 kind 6: the lights the device control screen
 * edits, every light of the scene or only its one light, on the side of an open/close scene it was opened for).
 */
object LightActionUtils {
    /** The [lights] toggled as a group: all off when any reachable one is on, otherwise all on (members too). */
    @JvmStatic
    fun updatedLights(lights: List<Light>): List<Light> = lights.toggleAll()
}
