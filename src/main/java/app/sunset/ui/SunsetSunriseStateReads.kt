package app.sunset.ui

import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import kotlinx.datetime.LocalDateTime

// The sunset/sunrise state under the names the position swap (OffsetLambda) and the content
// (SunContentLambda) read and set it by: the picked positions, the day's sun times, the shown next
// times and the save flag.

internal val SunsetSunriseState.sunPositionOn: SunPosition get() = selectedSunPositionOn

internal val SunsetSunriseState.sunPositionOff: SunPosition get() = selectedSunPositionOff

internal val SunsetSunriseState.sunriseTimeOfDay: LocalDateTime get() = sunriseTime

internal val SunsetSunriseState.sunsetTimeOfDay: LocalDateTime get() = sunsetTime

/**
 * The swapped positions: [sunriseTime] and [sunsetTime] are the shown next on and off times,
 * [scheduleSummary] whether the choice differs from the sensor's (the save button).
 */
internal fun SunsetSunriseState.copy(
    sunriseTime: String,
    sunsetTime: String,
    sunPositionOn: SunPosition,
    sunPositionOff: SunPosition,
    selectedSunPositionOffsetOn: SunPositionOffset,
    selectedSunPositionOffsetOff: SunPositionOffset,
    scheduleSummary: Boolean,
): SunsetSunriseState = copy(
    nextOnTime = sunriseTime,
    nextOffTime = sunsetTime,
    selectedSunPositionOn = sunPositionOn,
    selectedSunPositionOff = sunPositionOff,
    selectedSunPositionOffsetOn = selectedSunPositionOffsetOn,
    selectedSunPositionOffsetOff = selectedSunPositionOffsetOff,
    isSaveEnabled = scheduleSummary,
)

/** Whether the given positions and offsets differ from the sensor's (what enables saving). */
internal fun SunsetSunriseViewModel.buildScheduleSummary(
    onPosition: SunPosition,
    offPosition: SunPosition,
    onOffset: SunPositionOffset,
    offOffset: SunPositionOffset,
): Boolean = hasChanges(onPosition, offPosition, onOffset, offOffset)
