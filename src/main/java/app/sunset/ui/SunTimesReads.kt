package app.sunset.ui

import app.device.model.MotionSensor
import app.device.model.SunriseOffset
import app.device.model.SunsetOffset
import app.device.model.SunsetSunrise
import app.util.Condition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import kotlinx.datetime.LocalDateTime

/** When the sensor's lights switch on: its sun-bound mode's on condition. */
val SunsetSunrise.onOffset: Condition get() = onCondition

/** When the sensor's lights switch off: its sun-bound mode's off condition. */
val SunsetSunrise.offOffset: Condition get() = offCondition

/** The condition's offset in minutes from its sun position (negative before, positive after). */
val Condition.minutes: Int
    get() = when (this) {
        is SunriseOffset -> offsetInMinutes
        is SunsetOffset -> offsetInMinutes
        else -> error("Unknown sun condition $this")
    }

/**
 * The screen once the sensor's sun times are loaded (loadSunTimes): the sensor, the hub's next
 * sunrise and sunset, the sensor's on/off positions and offsets with their next switch times, and
 * Save disabled, since the selection is the baseline just loaded.
 */
class SunsetSunriseUpdate(
    private val sensor: MotionSensor,
    private val sunrise: LocalDateTime,
    private val sunset: LocalDateTime,
    private val viewModel: SunsetSunriseViewModel,
    private val onPosition: SunPosition,
    private val onOffset: SunPositionOffset,
    private val offPosition: SunPosition,
    private val offOffset: SunPositionOffset,
) : (SunsetSunriseState) -> SunsetSunriseState {
    override fun invoke(state: SunsetSunriseState) = state.copy(
        isLoading = false,
        motionSensor = sensor,
        sunriseTime = sunrise,
        sunsetTime = sunset,
        nextOnTime = SunsetSunriseViewModel.formatTime(onPosition, onOffset, sunrise, sunset),
        nextOffTime = SunsetSunriseViewModel.formatTime(offPosition, offOffset, sunrise, sunset),
        selectedSunPositionOn = onPosition,
        selectedSunPositionOff = offPosition,
        selectedSunPositionOffsetOn = onOffset,
        selectedSunPositionOffsetOff = offOffset,
        isSaveEnabled = viewModel.hasChanges(onPosition, offPosition, onOffset, offOffset),
    )
}
