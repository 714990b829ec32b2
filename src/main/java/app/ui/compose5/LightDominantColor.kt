/*
 * Picks the single colour a group control shows for a list of lights, counting only lights that
 * are both on and available; an empty list or no such light gives ColorUnknown.INSTANCE.
 */
@file:JvmMultifileClass
@file:JvmName("LightsUiKt")

package app.ui.compose5

import app.device.model.Adaptive
import app.device.model.ColorUnknown
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.LightColor
import app.device.model.TemperatureReading

fun dominantColor(lights: List<Light>): LightColor {
    val hasHueSaturation = lights.any { it.isOn && it.isAvailable && it.color is HueSaturation }
    val hasTemperature = lights.any { it.isOn && it.isAvailable && it.color is TemperatureReading }
    val hasAdaptive = lights.any { it.isOn && it.isAvailable && it.color is Adaptive }
    // Hue/saturation wins over temperature, which wins over adaptive; within a kind, the first
    // matching light in list order is used.
    val color: LightColor? = when {
        // For example, an off hue/saturation light, an on temperature light and an on adaptive
        // light give the temperature light's colour.
        hasHueSaturation -> lights.firstOrNull { it.isOn && it.isAvailable && it.color is HueSaturation }?.color
        hasTemperature -> lights.firstOrNull { it.isOn && it.isAvailable && it.color is TemperatureReading }?.color
        hasAdaptive -> lights.firstOrNull { it.isOn && it.isAvailable && it.color is Adaptive }?.color
        else -> ColorUnknown.INSTANCE
    }
    // Each branch searches with the same test its flag passed, so a match exists whenever a branch
    // runs; this fallback only covers firstOrNull's nullable type.
    return color ?: ColorUnknown.INSTANCE
}
