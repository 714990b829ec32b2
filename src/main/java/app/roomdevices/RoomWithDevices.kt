package app.roomdevices

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device

/** A room together with the devices placed in it (hidden devices and hubs left out). */
data class RoomWithDevices(
    @JvmField val room: RoomDTO,
    @JvmField val devices: List<Device>,
) {
    /** The same room with another device list. */
    fun withDevices(devices: List<Device>): RoomWithDevices = copy(devices = devices)

    companion object {
        @JvmStatic
        fun withDevices(roomWithDevices: RoomWithDevices, devices: List<Device>): RoomWithDevices =
            roomWithDevices.withDevices(devices)
    }
}
