/*
 * Describes a light level and color temperature that begin at a time of day.
 */
package app.device.model

import java.util.Locale
import kotlinx.datetime.LocalTime

data class LightColorTimeSlot(@JvmField val startTime: LocalTime, val lightLevel: Int, val colorTemperature: Int) {

    fun formatTime(): String {
        val start = startTime
        // Zero-pads hour and minute to two digits, so 7:05 becomes "07:05".
        return "${String.format(Locale.getDefault(), "%02d", start.hour)}:${String.format(Locale.getDefault(), "%02d", start.minute)}"
    }
}
