package app.rooms.ui

import app.devices.selection2.DeviceSelectionActions
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

// The device selection list's callbacks (DeviceSelectionFilters / DeviceSelectionContent) under the names they call
// on the holder's actions.

/** The filter row's choice: the level filter ([DeviceSelectionActions.setBlindLevel]). */
internal fun DeviceSelectionActions.onFilterSelected(index: Int) = setBlindLevel(index)

/** A room row tapped: it opens or closes. */
internal fun DeviceSelectionActions.onRoomSelected(room: RoomDTO) = toggleRoomExpanded(room)

/** A room's "select all": every device of the room selected, or none. */
internal fun DeviceSelectionActions.onRoomChecked(room: RoomWithDevices, selected: Boolean) = setRoomSelected(room, selected)

/** A group row tapped: it opens or closes. */
internal fun DeviceSelectionActions.onGroupExpanded(groupId: String) = toggleGroupExpanded(groupId)

/** A group's "select all": every member selected, or none. */
internal fun DeviceSelectionActions.onGroupChecked(group: DevicesItem, selected: Boolean) = setGroupSelected(group, selected)
