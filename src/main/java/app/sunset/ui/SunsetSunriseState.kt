package app.sunset.ui

import kotlinx.datetime.LocalDateTime
import app.device.model.MotionSensor
import app.ui2.DialogState
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset

/**
 * State for the Sunset/Sunrise configuration screen.
 *
 * @property isLoading Indicates if the sunset/sunrise data is still loading.
 * @property motionSensor The motion sensor being configured, or null if not found.
 * @property sunriseTime The sunrise time.
 * @property sunsetTime The sunset time.
 * @property nextOnTime The next time the lights will turn on, formatted for display.
 * @property nextOffTime The next time the lights will turn off, formatted for display.
 * @property selectedSunPositionOn The selected sun position (SUNSET or SUNRISE) for lights on.
 * @property selectedSunPositionOff The selected sun position (SUNSET or SUNRISE) for lights off.
 * @property selectedSunPositionOffsetOn The time offset for lights on.
 * @property selectedSunPositionOffsetOff The time offset for lights off.
 * @property isSaveEnabled Indicates if the save button should be enabled.
 * @property dialogState The current state of the dialog.
 */
data class SunsetSunriseState(
    val isLoading: Boolean,
    val motionSensor: MotionSensor?,
    val sunriseTime: LocalDateTime,
    val sunsetTime: LocalDateTime,
    val nextOnTime: String,
    val nextOffTime: String,
    val selectedSunPositionOn: SunPosition,
    val selectedSunPositionOff: SunPosition,
    val selectedSunPositionOffsetOn: SunPositionOffset,
    val selectedSunPositionOffsetOff: SunPositionOffset,
    val isSaveEnabled: Boolean,
    val dialogState: DialogState,
)
