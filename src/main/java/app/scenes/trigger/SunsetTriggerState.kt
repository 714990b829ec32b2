package app.scenes.trigger

import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.legacy_core.model.ResourceStatus
import java.time.DayOfWeek

/**
 * Immutable screen state. editing picks the top bar variant, and selectedSunriseSunset decides
 * which option row is checked.
 */
data class SunsetTriggerState(
    val editing: Boolean,
    val weekdays: List<DayOfWeek>,
    val triggerValid: Boolean,
    @JvmField
    val sceneName: String,
    val saveState: ResourceStatus<*>?,
    val selectedSunriseSunset: SunsetSunriseTriggerType,
    val showOffsetPicker: Boolean,
    val offsets: List<SunsetSunriseOffset>,
    val selectedSunriseSunsetOffset: SunsetSunriseOffset,
    /** Holds state for dialogs */
    val dialogState: SunsetTriggerDialog,
    /** Where the request for the hub's location and the save of the trigger stand. */
    val requestState: LocationRequestState = Idle
)
