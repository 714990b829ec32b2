@file:JvmMultifileClass
@file:JvmName("LightsUiKt")

package app.ui.compose5

import app.device.model.Light
import app.device.model.LightColor

/** Whether any of [lights] can be dimmed (reports a light level), so the control shows a brightness slider. */
fun hasBrightness(lights: List<Light>): Boolean = lights.any { it.isDimmable }

/** The colour the group control shows for [lights]: the [dominantColor] of the lights that are on. */
fun commonColor(lights: List<Light>): LightColor = dominantColor(lights)
