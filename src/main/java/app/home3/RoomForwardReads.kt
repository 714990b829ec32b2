package app.home3

import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.flow.Flow

// What the rooms forwarder (FlowForwarder, RoomUploader.launchUI) reads under names its sources don't declare.

/** The legacy devices repository's rooms of the home, each time the hub sends them. */
internal val DevicesRepository.onSceneApply: Flow<List<RoomDTO>>
    get() = (this as DeviceRepository).homeRoomsState

/** Takes the home's rooms from the legacy repository into [RoomUploader.roomState], as the app models them. */
internal fun RoomUploader.onSceneApplied(rooms: List<RoomDTO>) {
    roomState.value = rooms.map(roomMapper::toRoom)
}
