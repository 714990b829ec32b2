package app.task

import app.rooms.state.SelectRoomForDeviceUiState
import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * The device's room picker state after a room was created for it (TaggedDispatcher kind 21, the create-room result):
 * the new room is selected, kept as the state's newRoom (the room the picker was handed back, [initialRoom]) and
 * the list re-sorted.
 */
internal fun SelectRoomForDeviceUiState.copy(selectedRoom: RoomDTO?, initialRoom: RoomDTO?, rooms: List<Any>) =
    copy(selectedRoom = selectedRoom, newRoom = initialRoom, rooms = rooms)

/**
 * The room colour screen's content (the layout's root, which takes the bottom inset: TaggedDispatcher's insets
 * branch) under the name the insets listener reads.
 */
internal val com.selravik.system2.legacy_app.databinding.EditRoomColorBinding.contentLayout get() = content
