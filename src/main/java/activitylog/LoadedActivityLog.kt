package activitylog

import device.events.ActivityLogEntry
import app.hub.discovery2.HubTimeZone
import app.util.datetime.plusUnits
import app.util.datetime.toLocalDateTime
import app.util.datetime.today

data class LoadedActivityLog(
    val timeZone: HubTimeZone,
    val activities: List<ActivityLogEntry>,
) : DeviceTag {
    /**
     * These lists are computed once at construction, so they do not roll over at midnight until a
     * new instance is made.
     */
    val todayActivities = run {
        val today = today()
        activities.filter {
            it.time().toLocalDateTime(timeZone).date() == today
        }
    }
    val tomorrowActivities = run {
        val tomorrow = today().plusUnits(1)
        activities.filter {
            it.time().toLocalDateTime(timeZone).date() == tomorrow
        }
    }
    /**
     * The limit is tomorrow, so today's entries appear here and in todayActivities.
     */
    val pastActivities = run {
        val limit = today().plusUnits(1)
        activities.filter {
            it.time().toLocalDateTime(timeZone).date() < limit
        }
    }

    override fun toString(): String = "Loaded(timeZone=$timeZone, activities=$activities)"
}
