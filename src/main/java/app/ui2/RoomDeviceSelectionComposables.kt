package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO

/** The rooms' device selection list ([roomSelectionList]) in the form the room's device picker calls. */
object RoomDeviceSelectionComposables {
    /**
     * Each of [availableRooms] with a select-all header and a checkbox per device: a room header tap hands the room
     * and whether it is now open to [onItemSelected], a device tap its id to [onDeviceChecked], a select-all the room
     * and its new value to [onCheckAll]. Only reachable devices can be ticked. [isConnectedRemote] (the group list's
     * multi-select switch) has no counterpart here: a room's devices are always ticked one by one.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun roomSelectionList(
        modifier: Modifier,
        availableRooms: List<RoomWithDevices>,
        expandedRooms: Set<String>,
        selectedDevices: Set<String>,
        isConnectedRemote: Boolean,
        onItemSelected: (RoomDTO, Boolean) -> Unit,
        onDeviceChecked: (String) -> Unit,
        onCheckAll: (RoomWithDevices, Boolean) -> Unit,
    ) = roomSelectionList(
        modifier = modifier,
        expandAll = false,
        rooms = availableRooms,
        expandedRooms = expandedRooms,
        selectedDevices = selectedDevices,
        isEnabled = true,
        onRoomExpansionClicked = { roomId, expanded ->
            availableRooms.firstOrNull { it.room.id == roomId }?.let { onItemSelected(it.room, expanded) }
        },
        onDeviceSelected = { device -> onDeviceChecked(device.id) },
        onAllSelected = onCheckAll,
    )
}
