/*
 * Holds state for one room's device selection: the room id from saved state, the room name and a
 * device selection model. Construction starts the room loading job in the view model's lifecycle,
 * and that job fills the name and the selection from the repositories. Each device selection
 * action goes straight to the selection model unchanged.
 */
package app.rooms.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui2.launchInLifecycle
import app.device.dispatch.DeviceListBuilder
import app.device.flow.RepositoryAccessor
import app.device.flow.RoomItemsSource
import app.core2.ConstraintLinker
import app.devices.selection2.DeviceSelectionActions
import app.devices.selection2.DeviceSelectionViewModel
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RoomsViewModel(
    savedStateHandle: SavedStateHandle,
    val roomRepository: ConstraintLinker,
    val deviceFormatter: DeviceListBuilder,
    val deviceRepository: RoomItemsSource,
    val deviceSource: RepositoryAccessor
) : ViewModel(), DeviceSelectionActions {

    val selection = DeviceSelectionViewModel(false)

    /**
     * roomNameLookup writes this flow; outside readers should observe roomNameState, its read-only
     * view.
     */
    val roomNameFlow = MutableStateFlow("")
    val roomNameState = roomNameFlow.asStateFlow()
    /**
     * Initialised before the init block below, so roomId is set before the loading job reads it; a
     * missing argument becomes an empty string.
     */
    val roomId = savedStateHandle.get<String>("roomId") ?: ""

    init {
        launchInLifecycle {
            roomLoadingJob(this@RoomsViewModel)
        }
    }

    override fun setBlindLevel(level: Int) {
        selection.setBlindLevel(level)
    }

    override fun toggleRoomExpanded(room: RoomDTO) {
        selection.toggleRoomExpanded(room)
    }

    override fun toggleGroupExpanded(groupId: String) {
        selection.toggleGroupExpanded(groupId)
    }

    override fun setDeviceSelected(deviceId: String, selected: Boolean) {
        selection.setDeviceSelected(deviceId, selected)
    }

    override fun setGroupSelected(group: DevicesItem, selected: Boolean) {
        selection.setGroupSelected(group, selected)
    }

    override fun setRoomSelected(room: RoomWithDevices, selected: Boolean) {
        selection.setRoomSelected(room, selected)
    }
}
