/*
 * Maps a colour temperature to the colour of the nearest swatch in
 * ColorSwatch.temperatureSwatches.
 */
package app.navigation.args

import android.content.Context
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import kotlin.math.abs

object TemperatureColors {
    fun temperatureColor(context: Context, temperature: Int): Int {
        val bestMatches = ColorSwatch.temperatureSwatches.fold(ColorSwatch.temperatureSwatches.first()) { acc, current ->
            if (abs(temperature - current.temperature) < abs(temperature - acc.temperature)) {
                current
            } else {
                acc
            }
        }

        // Use the swatch closest to the requested temperature
        return context.getColor(bestMatches.color)

    }
}
