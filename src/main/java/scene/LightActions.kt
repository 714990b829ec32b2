/*
 * Pairs an enabled flag with the lights that a scene action controls.
 */
package scene

import app.device.model.Light

data class LightActions(
    val enabled: Boolean,
    val lights: List<Light>
)
