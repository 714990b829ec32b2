/*
 * Device close event with value equality: two events are equal only when both are CloseEvent and
 * device ID and timestamp match, so an OpenEvent with equal fields never matches.
 */
package device.events

import kotlinx.datetime.Instant

class CloseEvent(
    override val deviceId: String,
    override val timestamp: Instant,
) : ActivityLogEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CloseEvent) {
            return false
        }
        if (deviceId != other.deviceId) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = deviceId.hashCode()
        // Combines the two compared fields with the usual 31 multiplier, so equal events always
        // hash alike.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String = "Close(deviceId=$deviceId, timestamp=$timestamp)"
}
