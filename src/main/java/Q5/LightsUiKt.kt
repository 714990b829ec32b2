package Q5

import app.device.model.Light
import app.scenes.DeviceStatus4
import app.ui.compose5.brightnessLevel as groupBrightnessLevel
import app.ui.compose5.isAnyOn as groupIsAnyOn

/**
 * The light helpers of app.ui.compose5 (facade LightsUiKt) under the class name the light-group mapper
 * (app/talvonex/LightGroupMapper.java) imports them by (Q5.LightsUiKt).
 */
object LightsUiKt {
    /** Whether any of [lights] is on and available (a set counts by its members). */
    @JvmStatic
    fun isAnyOn(lights: List<Light>): Boolean = lights.groupIsAnyOn()

    /** The lights' shared brightness step: off, one shared level, or mixed. */
    @JvmStatic
    fun brightnessLevel(lights: List<Light>): DeviceStatus4 = groupBrightnessLevel(lights)
}
