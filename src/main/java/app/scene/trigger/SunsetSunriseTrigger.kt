/*
 * Holds a sunset or sunrise trigger with its offset and the weekdays it applies on, plus an id, a
 * type and a disabled flag.
 */
package app.scene.trigger

import java.time.DayOfWeek
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.domain.model.scenes.trigger.TriggerType

data class SunsetSunriseTrigger(
    override val type: TriggerType,
    override val id: String,
    val disabled: Boolean,
    override val triggerType: SunsetSunriseTriggerType,
    override val offset: SunsetSunriseOffset,
    val days: List<DayOfWeek>,
) : TriggerInfo, SunsetSunriseTrigger2 {
    /**
     * Fixes type to TriggerType.SunsetSunrise.
     */
    constructor(
        id: String,
        disabled: Boolean,
        triggerType: SunsetSunriseTriggerType,
        offset: SunsetSunriseOffset,
        days: List<DayOfWeek>,
    ) : this(
        TriggerType.SunsetSunrise,
        id,
        disabled,
        triggerType,
        offset,
        days,
    )


    /**
     * The actions member that SunsetSunriseTrigger2 requires returns the days list as stored, with
     * no sorting or deduplication.
     */
    override val actions: List<DayOfWeek>
        get() = days


}
