package app.devicesettings

import app.rooms.model.Room

/** Selects [room] in the edit state. */
internal fun selectRoom(room: Room): EditDeviceState.() -> EditDeviceState = {
    copy(selectedRoom = room)
}

/** Marks the state as saving with [room] selected. */
internal fun startSaving(room: Room): (EditDeviceState) -> EditDeviceState = {
    it.copy(isSaving = true, selectedRoom = room)
}

/** Returns a copy of the room list without [room]. */
internal fun removeRoom(room: Room): List<Room>.() -> List<Room> = {
    val rooms = toMutableList()
    rooms.remove(room)
    rooms
}

/**
 * Counterpart of removeRoom: the new list is this list with [room] appended.
 */
internal fun addRoom(room: Room): List<Room>.() -> List<Room> = {
    this + room
}
