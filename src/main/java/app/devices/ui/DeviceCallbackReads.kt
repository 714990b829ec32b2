package app.devices.ui

import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/** The level the remote's selection screen sets (DeviceCallbackLambda), under the name it calls it by: the blind level. */
fun RemoteConfigViewModel.setSelectionMode(level: Int) = setBlindLevel(level)

// The remote's selection screen's room and group callbacks (RoomCallbackLambda) under the names the lowered
// code calls them by on the view model; each forwards to the view model's member that does it.

/** A room header tapped: its expansion toggles. */
fun RemoteConfigViewModel.selectRoom(room: RoomDTO) = toggleRoomExpanded(room)

/** A room's checkbox: every device of the room (de)selected. */
fun RemoteConfigViewModel.setRoomExpanded(room: RoomWithDevices, selected: Boolean) = setRoomSelected(room, selected)

/** A group's checkbox: every device of the group (de)selected. */
fun RemoteConfigViewModel.setGroupExpanded(group: DevicesItem, selected: Boolean) = setGroupSelected(group, selected)
