package device.events

import kotlinx.datetime.Instant

/** One entry of a sensor's activity log: what happened to which device, and when. */
sealed interface ActivityLogEntry {
    val deviceId: String
    val timestamp: Instant

    /** Entries sort by their time. */
    val sortKey: Instant get() = timestamp
}
