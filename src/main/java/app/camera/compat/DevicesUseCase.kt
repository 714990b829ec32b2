package app.camera.compat

import app.devices5.HubRepository
import app.rooms.state.HomeRoomsState
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The room screen's view model's (DevicesViewModel2) use case over the hub's home: the home's rooms
 * (the room screen leaves when its room is gone) and the hub's events while the screen shows.
 */
class DevicesUseCase(val homeRepository: HubRepository, private val homeRooms: StateFlow<List<RoomDTO>>) {

    /**
     * The home's rooms as they are now (the room order's list, which the hub's room events keep current), kept in
     * [scope] (the view model's); no home yet means no rooms.
     */
    fun roomsState(scope: CoroutineScope): StateFlow<HomeRoomsState> =
        homeRooms
            .map { rooms -> HomeRoomsState(rooms) }
            .stateIn(scope, SharingStarted.Eagerly, HomeRoomsState(homeRooms.value))

    /** The hub's events as they arrive (the room screen collects them while it shows). */
    val events: Flow<SocketEvent> get() = homeRepository.socketEventState.filterNotNull()
}
