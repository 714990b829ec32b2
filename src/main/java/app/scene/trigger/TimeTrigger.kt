/*
 * Holds a time-of-day trigger with the weekdays it repeats on, plus an id, a type and a disabled
 * flag.
 */
package app.scene.trigger

import com.selravik.system2.domain.model.scenes.trigger.TriggerType
import java.time.DayOfWeek
import java.time.LocalTime

data class TimeTrigger(
    override val type: TriggerType,
    override val id: String,
    val disabled: Boolean,
    val days: List<TimeTriggerDay>,
    override val time: LocalTime,
) : TriggerInfo, TimedTrigger {
    /**
     * Fixes type to TriggerType.Time.
     */
    constructor(
        id: String,
        disabled: Boolean,
        days: List<TimeTriggerDay>,
        time: LocalTime,
    ) : this(
        TriggerType.Time,
        id,
        disabled,
        days,
        time
    )
    /**
     * The actions that TimedTrigger requires return the days list as stored, so its order and any
     * duplicates pass through.
     */
    override val actions: List<TimeTriggerDay> get() = days

}

/**
 * This is only an alias, so any DayOfWeek is accepted as a day.
 */
typealias TimeTriggerDay = DayOfWeek
