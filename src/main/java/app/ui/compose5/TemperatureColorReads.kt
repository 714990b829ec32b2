@file:JvmName("TemperatureColorReads")

package app.ui.compose5

import androidx.compose.ui.graphics.Color

// Kept out of TemperatureColors.kt: there this extension and colorFromTemperature(Int) share one JVM
// signature, colorFromTemperature(int), in the same facade class.

/** [colorFromTemperature] of this colour temperature in kelvin (ScheduleDialogs' curve points). */
fun Int.colorFromTemperature(): Color = colorFromTemperature(this)
