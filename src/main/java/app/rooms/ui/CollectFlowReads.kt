package app.rooms.ui

import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import app.rooms.state.HomeRoomsState
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// The room screen's view model (DevicesViewModel2) under the names its collector combines
// (CollectFlowLambda: the selected room, the home's rooms, the home's devices).

/** The selected room's id (the room screen's selection, written through searchQuery). */
val DevicesViewModel2.roomFlow: StateFlow<String> get() = searchQuery

/** The home's rooms. */
val DevicesViewModel2.navigation: HomeRoomsFlow get() = HomeRoomsFlow(roomsState)

/** The devices repository the controller commands (its devices as they change). */
val DeviceStateController.store: DeviceRepository get() = devicesRepository as DeviceRepository

/** The home's devices as they change. */
val DeviceRepository.devices: Flow<List<Device>> get() = devicesFlow

/** The home's rooms as a flow. */
class HomeRoomsFlow(private val state: StateFlow<HomeRoomsState>) {

    /** The rooms as they change; without [includeEmpty], only once the home has rooms. */
    fun asSharedFlow(includeEmpty: Boolean): Flow<List<RoomDTO>> =
        state.map { it.rooms }.filter { includeEmpty || it.isNotEmpty() }
}
