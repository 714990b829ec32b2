package app.devices.edit.movestate

import app.emoji.EmojiFontLoader
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.MoveDeviceToRoomUIState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import request.RequestResult

/**
 * The move screen's state under the names its collector (MoveDeviceToRoomCollector) writes: [rooms] are the rooms to
 * pick from (the state's room list, each room without its devices), [status] the move request's status, [promptTitle]
 * and [promptMessage] the screen's title (the toolbar message) and description, [noDeviceSelected] that the device is
 * gone (the screen then closes). [deviceName] only goes into the prompt the collector formats; the state keeps no
 * separate name. Fields not named keep their values.
 */
@Suppress("UNCHECKED_CAST")
fun MoveDeviceToRoomUIState.copy(
    rooms: List<RoomDTO>? = null,
    status: ResourceStatus<*>? = requestStatus,
    @Suppress("UNUSED_PARAMETER") deviceName: String? = null,
    promptMessage: String? = description,
    selectedDevice: Device? = this.selectedDevice,
    selectedRoom: RoomDTO? = this.selectedRoom,
    promptTitle: String? = title,
    noDeviceSelected: Boolean? = selectedDeviceIsRemoved,
): MoveDeviceToRoomUIState = copy(
    title = promptTitle,
    description = promptMessage,
    selectedDevice = selectedDevice,
    selectedRoom = selectedRoom,
    requestStatus = status as ResourceStatus<RequestResult>?,
    selectedDeviceIsRemoved = noDeviceSelected,
    roomWithDevices = rooms?.map { RoomWithDevices(it, emptyList()) } ?: roomWithDevices,
)

/** A string resource without format arguments, in the instance form the move screen's collector calls. */
fun EmojiFontLoader.getString2(stringRes: Int): String = EmojiFontLoader.getString2(this, stringRes)
