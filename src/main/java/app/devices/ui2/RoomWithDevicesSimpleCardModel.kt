/*
 * Holds what a room card shows: colour, icon, name, offline flag, device cards and an optional
 * Device.
 */
package app.devices.ui2

import com.selravik.system2.legacy_core.model.Device

data class RoomCardModel(
    val roomColorRes: Int,
    val roomIconRes: Int,
    val roomName: String,
    val containsOfflineDevices: Boolean,
    val devices: ArrayList<RoomWithDevicesSimpleDeviceCardModel>,
    val onlyDeviceInRoom: Device?
)
