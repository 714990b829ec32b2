/*
 * Holds the sunset/sunrise screen's state and links loading, editing and saving. Construction
 * starts initSunsetSunrise, which fills the state and the four baseline fields from the hub and
 * sensor. Later edits are compared against those fields through hasChanges. onDoneClicked launches
 * saveSunsetSunrise, and formatTime turns a sun position and offset into the displayed times.
 */
package app.sunset.ui

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.data.DeviceRepository
import app.device.command.DeviceCommandHandler
import app.ui2.DateTimeUtils
import app.ui2.plusMillis
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SunsetSunriseViewModel(
    val motionSensorRepository: DeviceCommandHandler,
    val stateRepository: DeviceRepository,
    val dispatcherRepository: DeviceRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SunsetSunriseState, TileEvent>() {
    /**
     * Baseline of the loaded settings, set by loadSunTimes; while they are still null, hasChanges
     * reports a change for every pick.
     */
    var sunPositionOn: SunPosition? = null
    var sunPositionOff: SunPosition? = null
    var offsetOn: SunPositionOffset? = null
    var offsetOff: SunPositionOffset? = null

    /**
     * True when any pick differs from its baseline; for example, unchanged positions with the on
     * offset moved from IMMEDIATELY to FIFTEEN_MINUTES_BEFORE give true.
     */
    fun hasChanges(
        onPosition: SunPosition,
        offPosition: SunPosition,
        onOffset: SunPositionOffset,
        offOffset: SunPositionOffset,
    ) = sunPositionOn != onPosition ||
        sunPositionOff != offPosition ||
        offsetOn != onOffset ||
        offsetOff != offOffset

    /**
     * Until loading finishes, both times hold DateTimeUtils.currentClock, loading is shown, the
     * time strings are empty and save is disabled.
     */
    override val state = MutableStateFlow(
        SunsetSunriseState(
            isLoading = true,
            motionSensor = null,
            sunriseTime =
                DateTimeUtils
                    .currentClock,
            sunsetTime =
                DateTimeUtils
                    .currentClock,
            nextOnTime = "",
            nextOffTime = "",
            selectedSunPositionOn = SunPosition.SUNSET,
            selectedSunPositionOff = SunPosition.SUNRISE,
            selectedSunPositionOffsetOn = SunPositionOffset.IMMEDIATELY,
            selectedSunPositionOffsetOff = SunPositionOffset.IMMEDIATELY,
            isSaveEnabled = false,
            dialogState = SunsetSunriseDialog.None,
        ),
    )

    /**
     * Read from the route argument; handleFlow receives an empty id when it is null.
     */
    val motionSensorId: String? = savedStateHandle.get("motion_sensor_id")

    /**
     * Loading starts at construction and runs in viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch { initSunsetSunrise() }
    }

    // Unknown offsets fall back to IMMEDIATELY.
    fun offsetFromMinutes(minutes: Int?): SunPositionOffset =
        when (minutes) {
            // A null argument matches no entry and also gives IMMEDIATELY.
            SunPositionOffset.ONE_HOUR_BEFORE.minutes -> SunPositionOffset.ONE_HOUR_BEFORE
            SunPositionOffset.FORTY_FIVE_MINUTES_BEFORE.minutes -> SunPositionOffset.FORTY_FIVE_MINUTES_BEFORE
            SunPositionOffset.THIRTY_MINUTES_BEFORE.minutes -> SunPositionOffset.THIRTY_MINUTES_BEFORE
            SunPositionOffset.FIFTEEN_MINUTES_BEFORE.minutes -> SunPositionOffset.FIFTEEN_MINUTES_BEFORE
            SunPositionOffset.FIFTEEN_MINUTES_AFTER.minutes -> SunPositionOffset.FIFTEEN_MINUTES_AFTER
            SunPositionOffset.THIRTY_MINUTES_AFTER.minutes -> SunPositionOffset.THIRTY_MINUTES_AFTER
            SunPositionOffset.FORTY_FIVE_MINUTES_AFTER.minutes -> SunPositionOffset.FORTY_FIVE_MINUTES_AFTER
            SunPositionOffset.ONE_HOUR_AFTER.minutes -> SunPositionOffset.ONE_HOUR_AFTER
            else -> SunPositionOffset.IMMEDIATELY
        }

    /** Closes the dialog shown over the picker (showStateDialog's dismiss and outside tap). */
    fun dismissDialog() = updateState { copy(dialogState = SunsetSunriseDialog.None) }

    /** The toolbar's close button: the screen closes (TileEvent). */
    fun onCloseClicked() = sendEvent(TileEvent)

    /** The toolbar's done action: the picked positions and offsets are saved to the sensor. */
    fun onDoneClicked() {
        // Each click launches its own save in viewModelScope.
        viewModelScope.launch { saveSunsetSunrise() }
    }

    companion object {
        /**
         * Shifts the time picked by position by the offset's minutes and formats it as a short
         * localized time; for example, sunset at 20:10 with a minutes value of 30 gives 20:40,
         * shown as 20:40 or 8:40 PM depending on locale.
         */
        fun formatTime(
            position: SunPosition,
            offset: SunPositionOffset,
            sunriseTime: LocalDateTime,
            sunsetTime: LocalDateTime,
        ) = (if (position == SunPosition.SUNSET) sunsetTime else sunriseTime).plusMillis(
            offset.minutes.toDuration(DurationUnit.MINUTES),
        )
            .let {
                DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(
                    it.toJavaLocalDateTime(),
                )
            }
    }
}
