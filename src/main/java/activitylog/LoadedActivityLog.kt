/*
 * Splits a loaded activity list into day sections by the hub time zone. Each list is filtered
 * once, when the object is built, against the clock at that moment. So the sections do not shift
 * if the object outlives midnight.
 */
package activitylog

import device.events.ActivityLogEntry
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone as HubTimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

data class LoadedActivityLog(
    val timeZone: HubTimeZone,
    val activities: List<ActivityLogEntry>,
) : DeviceTag {
    val todayActivities = run {
        val today = Clock.System.todayIn(timeZone)
        activities.filter {
            it.timestamp.toLocalDateTime(timeZone).date == today
        }
    }
    val tomorrowActivities = run {
        val tomorrow = Clock.System.todayIn(timeZone).plus(1, DateTimeUnit.DAY)
        activities.filter {
            it.timestamp.toLocalDateTime(timeZone).date == tomorrow
        }
    }
    /**
     * Keeps everything dated before tomorrow, so today's entries are included. On the 10th,
     * entries of the 10th and 9th stay and the 11th's do not.
     */
    val pastActivities = run {
        val limit = Clock.System.todayIn(timeZone).plus(1, DateTimeUnit.DAY)
        activities.filter {
            it.timestamp.toLocalDateTime(timeZone).date < limit
        }
    }

    /** The activity sheet's sections: today's entries, yesterday's, and those before yesterday. */
    val today: List<ActivityLogEntry>
        get() = todayActivities

    val yesterday = run {
        val yesterday = Clock.System.todayIn(timeZone).minus(1, DateTimeUnit.DAY)
        activities.filter {
            it.timestamp.toLocalDateTime(timeZone).date == yesterday
        }
    }

    /**
     * Takes entries strictly before yesterday, so this list never overlaps the yesterday list.
     */
    val earlier = run {
        val yesterday = Clock.System.todayIn(timeZone).minus(1, DateTimeUnit.DAY)
        activities.filter {
            it.timestamp.toLocalDateTime(timeZone).date < yesterday
        }
    }

    /**
     * Prints only the inputs, not the derived lists.
     */
    override fun toString(): String = "Loaded(timeZone=$timeZone, activities=$activities)"
}
