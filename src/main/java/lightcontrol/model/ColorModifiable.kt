package lightcontrol.model

import app.device.model.HueSaturation

/**
 * A change of the lights' colour the light control screen asks for (LightControlViewModel's swatch
 * pick): [Color] sets hue and saturation.
 */
sealed class ColorModifiable {
    data class Color(val hsv: HueSaturation) : ColorModifiable()
}

/** The lights' count (total, offline, low battery), under the name the light control state imports it by. */
typealias DeviceCount = app.device.model.DeviceCount
