/*
 * Holds what a wake-up detail screen shows: its name, the fade value, start and end brightness and
 * colours, weekdays, start and wake-up times, and its enabled flags and lights.
 */
package ikea.wakeup.state

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import java.time.DayOfWeek
import java.time.LocalTime

data class WakeUpDetailUiState(
    val name: String,
    val fadeUiState: Long,
    val startBrightState: Int,
    val endBrightState: Int,
    val weekdaysWakeUp: List<DayOfWeek>,
    val startTimeWakeUp: LocalTime,
    val wakeUpTimeWakeUp: LocalTime,
    val wakeupDisabled: Boolean,
    val startColorState: ColorSwatch,
    val endColorState: ColorSwatch,
    val enable: Boolean,
    val lights: List<Any>
)
