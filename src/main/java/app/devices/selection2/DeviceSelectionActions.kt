package app.devices.selection2

import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * What the device selection list can ask of its holder: the level filter, expanding rooms and
 * groups, and selecting a device, a group or a whole room.
 */
interface DeviceSelectionActions {
    fun setBlindLevel(level: Int)

    fun toggleRoomExpanded(room: RoomDTO)

    fun toggleGroupExpanded(groupId: String)

    fun setDeviceSelected(deviceId: String, selected: Boolean)

    fun setGroupSelected(group: DevicesItem, selected: Boolean)

    fun setRoomSelected(room: RoomWithDevices, selected: Boolean)
}
