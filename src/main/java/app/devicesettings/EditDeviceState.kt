package app.devicesettings

import app.rooms.model.Room

/** Edit Device screen state */
data class EditDeviceState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val deviceId: String,
    val selectedRoom: Room?,
    val availableRooms: List<Room>,
)
