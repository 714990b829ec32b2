package app.ui.compose5

import com.selravik.system2.legacy_core.model.Device

// Kept apart from ProductInfoScreens.kt, so that it compiles without that file.

/**
 * Three results: null when there is no relationId or the product code is not listed, otherwise
 * whether this device matches the rule for its code. For example, an "E2489" genericSwitch with id
 * "x_1" gives true, and with id "x_2" gives false.
 */
fun Device.matchesDeviceRule(): Boolean? {
    if (relationId == null) return null

    return when (attributes.productCode) {
        "E2490" -> deviceType.value == "genericSwitch" && attributes.switchGroup == 1
        "E2213" -> attributes.switchLabel == "Shortcut 1" && deviceType.value == "shortcutController"
        "E2123" -> deviceType.value == "soundController"
        "E2314" -> deviceType.value == "environmentSensor" && id.endsWith("_1")
        "E2134" -> deviceType.value == "motionSensor"
        "E2489" -> deviceType.value == "genericSwitch" && id.endsWith("_1")
        else -> null
    }
}
