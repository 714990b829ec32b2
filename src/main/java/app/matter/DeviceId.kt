/*
 * Wraps a device id string as a DeviceKey whose toString reads GoEditName(deviceId=…).
 */
package app.matter

data class DeviceId(val deviceId: String) : DeviceKey {
    override fun toString(): String {
        return "GoEditName(deviceId=" +
                this.deviceId +
                ")"
    }
}
