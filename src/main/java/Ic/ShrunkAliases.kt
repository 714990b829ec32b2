package Ic

import app.roomdevices.RoomWithDevices
import com.selravik.system2.legacy_core.model.Device

// Shrunk app names as app.ui.RoomItemContent gives them (package Ic).

/** A room with its devices: the room row's item, which its trailing content receives. */
typealias i_2 = RoomWithDevices

/** The room's devices (RoomWithDevices' second field). */
val RoomWithDevices.b: List<Device> get() = devices
