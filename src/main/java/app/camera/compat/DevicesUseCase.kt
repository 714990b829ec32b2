package app.camera.compat

import app.devices5.HubRepository
import app.rooms.state.HomeRoomsState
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
class DevicesUseCase(val homeRepository: HubRepository) {

    /**
     * The home's rooms, kept in [scope] (the view model's) from the hub's current home on; no home
     * yet means no rooms.
     */
    fun roomsState(scope: CoroutineScope): StateFlow<HomeRoomsState> =
        homeRepository.legacyHomeState
            .map { home -> HomeRoomsState(home?.rooms.orEmpty()) }
            .stateIn(scope, SharingStarted.Eagerly, HomeRoomsState(homeRepository.legacyHomeState.value?.rooms.orEmpty()))

    /** The hub's events as they arrive (the room screen collects them while it shows). */
    val events: Flow<SocketEvent> get() = homeRepository.socketEventState.filterNotNull()
}
