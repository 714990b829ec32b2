package app.device.model

import java.util.Locale

data class LightColorTimeSlot(val startTime: TimeOfDay, val lightLevel: Int, val colorTemperature: Int) {

    /**
     * Zero-pads hour and minute: 7 and 5 give "07:05".
     */
    fun formatTime(): String {
        val start = startTime
        return "${String.format(Locale.getDefault(), "%02d", start.time.hour)}:${String.format(Locale.getDefault(), "%02d", start.time.minute)}"
    }
}
