package app.rooms.ui

import app.roomdevices.RoomWithDevices
import app.ui.compose5.toRoomUiModel
import kotlinx.coroutines.flow.update
import app.rooms.model.Room
import app.rooms.state.MoveDevicesToRoomUiState
import app.rooms.state.RoomUiModel
import app.ui.compose5.getColorResId
import app.ui2.iconRes
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.units.RoomColor
import com.selravik.system2.legacy_core.model.Device

internal class DeviceSelectionUpdater(
    private val viewModel: RoomViewModel,
    private val excludeId: String?,
) {
    /** [update] for a value of the rooms flow as RoomDataLoader's untyped flow step hands it on (a List<RoomWithDevices>). */
    @Suppress("UNCHECKED_CAST")
    public suspend fun update(items: Any?) = update(items as List<RoomWithDevices>)

    public suspend fun update(items: List<RoomWithDevices>) {
        // The source room is never offered as a destination.
        val others = items.filter { it.room.id != excludeId }
        viewModel.uiState.update { state ->
            state.copy(
                sourceRoom = excludeId ?: "",
                destinationRoom = state.destinationRoom ?: others.singleOrNull()?.room?.id,
                devices = viewModel.devices,
                availableRooms = others.map { toRoomUiModel(it.room, it.devices) },
            )
        }
    }
}

/**
 * The move state with the rooms the devices can go to given as room models (toRoomUiModel's form): each is the state's
 * room again - its id and name, and the icon and colour whose resources the model shows (unknown ones fall back as
 * the room mapper's do: ArmChair, Missing).
 */
private fun MoveDevicesToRoomUiState.copy(
    sourceRoom: String,
    destinationRoom: String?,
    devices: List<Device>,
    availableRooms: List<RoomUiModel>,
): MoveDevicesToRoomUiState = copy(
    sourceRoom = sourceRoom,
    destinationRoom = destinationRoom,
    devices = devices,
    availableRooms = availableRooms.map { model ->
        Room(
            model.id,
            model.name,
            RoomIcon.values().firstOrNull { iconRes(it) == model.iconRes } ?: RoomIcon.ArmChair,
            RoomColor.values().firstOrNull { getColorResId(it) == model.color } ?: RoomColor.Missing,
        )
    },
)
