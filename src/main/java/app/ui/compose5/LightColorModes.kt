@file:JvmMultifileClass
@file:JvmName("LightsUiKt")

package app.ui.compose5

import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.TemperatureReading

/** Whether [light] takes a hue and saturation colour: its supported colour modes hold one. */
fun supportsColor(light: Light): Boolean = light.supportedColorModes.any { it is HueSaturation }

/** Whether [light] takes a colour temperature: its supported colour modes hold one. */
fun supportsTemperature(light: Light): Boolean = light.supportedColorModes.any { it is TemperatureReading }
