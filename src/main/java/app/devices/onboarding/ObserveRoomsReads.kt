package app.devices.onboarding

import app.devices5.HubRepository
import app.flow2.ScenesRepositoryHolder
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// What ObserveRoomsCoroutine (launched by AddDeviceViewModel's constructor) reads: the add flow's room list.

/** The hub's rooms as its home arrives (the scene repository's hub), each change once. */
internal fun ScenesRepositoryHolder.observeRooms(): Flow<List<RoomDTO>> =
    scenesRepository.homeRepository.legacyHomeState.rooms

/** The hub the add flow's scenes and rooms come from (its scene repository's). */
internal val AddDeviceViewModel.homeRepository: HubRepository get() = roomRepository.scenesRepository.homeRepository

/** The hub's home as it last arrived (null before one loads and after a reset). */
internal val HubRepository.state: StateFlow<LegacyHomeDTO?> get() = legacyHomeState

/** The rooms of each home the hub sends (none without a home). */
internal val Flow<LegacyHomeDTO?>.rooms: Flow<List<RoomDTO>>
    get() = map { it?.rooms.orEmpty() }.distinctUntilChanged()

/**
 * The room the add flow has chosen for the new device (its add context's), when the rooms are read: none while the
 * view model is made, before the add flow's activity hands it the context (DevicesAddActivity.onCreate).
 */
internal val AddDeviceViewModel.selectionState: Flow<RoomDTO?> get() = flow { emit(addDeviceContext?.selectedRoom) }

/**
 * The add flow's room list (kind 0): the rooms the room repository lists that the home still has, the chosen room
 * first. [completion] is the lowered lambda's continuation slot (null: a fresh transform).
 */
class RoomsStateTransform(
    private val viewModel: AddDeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (List<RoomDTO>, List<RoomDTO>, RoomDTO?) -> List<RoomDTO> {

    override suspend fun invoke(rooms: List<RoomDTO>, homeRooms: List<RoomDTO>, selected: RoomDTO?): List<RoomDTO> =
        when (kind) {
            0 -> {
                val homeIds = homeRooms.map { it.id }.toSet()
                val kept = rooms.filter { it.id in homeIds }
                kept.sortedByDescending { it.id == selected?.id }
            }
            else -> throw IllegalArgumentException("RoomsStateTransform: no transform of kind $kind (${viewModel.javaClass.simpleName})")
        }
}
