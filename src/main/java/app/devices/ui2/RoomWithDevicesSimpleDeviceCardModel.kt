/*
 * Holds one device card's icon resource, name and reachability flag.
 */
package app.devices.ui2

data class RoomWithDevicesSimpleDeviceCardModel(
    val deviceIconRes: Int,
    val deviceName: String,
    val isDeviceReachable: Boolean
)
