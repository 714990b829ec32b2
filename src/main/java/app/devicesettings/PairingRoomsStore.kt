package app.devicesettings

import app.rooms.model.Room
import app.rooms.usecase.RoomsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The rooms the pairing screen offers (PairingViewModel reads them as roomsUseCase.store.state ... rooms).

/** The hub's rooms as one snapshot of the rooms store. */
internal data class HubRooms(val rooms: List<Room>)

/** The rooms store behind the use case: the use case itself, whose [state] loads the hub's rooms. */
internal val RoomsUseCase.store: RoomsUseCase get() = this

/** The hub's rooms, loaded when collected (RoomsUseCase()), as store snapshots; nothing when the hub can't be reached. */
internal val RoomsUseCase.state: Flow<HubRooms> get() = invoke().map(::HubRooms)
