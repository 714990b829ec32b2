/*
 * Device open event compared by value: equality needs the exact OpenEvent type plus matching
 * device ID and timestamp, and the hash code is built from those same two fields.
 */
package device.events

import kotlinx.datetime.Instant

class OpenEvent(
    override val deviceId: String,
    override val timestamp: Instant,
) : ActivityLogEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenEvent) {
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
        // With the 31 multiplier, swapping which field changes still usually alters the hash.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String = "Open(deviceId=$deviceId, timestamp=$timestamp)"
}
