/*
 * Device water-leak event with value semantics: instances are equal only when both are
 * WaterLeakDetectedEvent with the same device ID and timestamp, and hashCode mixes exactly those
 * fields.
 */
package device.events

import kotlinx.datetime.Instant

class WaterLeakDetectedEvent(
    override val deviceId: String,
    override val timestamp: Instant,
) : ActivityLogEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WaterLeakDetectedEvent) {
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
        // Uses the same field order as equals, keeping hashCode consistent with it.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String = "WaterLeakDetected(deviceId=$deviceId, timestamp=$timestamp)"
}
