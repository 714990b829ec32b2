package app.rooms.ui

import app.devices5.RoomOrderManager
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The job form RoomListViewModel's constructor launches (`new ObserveRoomsLoader(this, null)`): the room picker's
 * rooms followed into its state ([observeRoomsLoader]).
 */
class ObserveRoomsLoader(
    private val viewModel: RoomListViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.observeRoomsLoader()
}

/** The ordered rooms as results, one per change of the order or of the hub's rooms (ObserveRoomsLoader). */
internal val RoomOrderManager.changes: Flow<Result<List<RoomDTO>>>
    get() = rooms.map { Result.success(it) }

/** Rebuilds the ordered rooms from the hub's rooms, which emits them again (after a failed emission). */
internal fun RoomListViewModel.loadData() {
    (repository.source as RoomOrderManager).onRoomSortOrderUpdated()
}

/** Where the picker maps a room list into its state: off the main thread. */
internal object RoomListDispatchers {
    fun preferredExecutor(): CoroutineContext = Dispatchers.Default
}

internal val RoomListViewModel.dispatcherProvider: RoomListDispatchers
    get() = RoomListDispatchers

/** The rooms into the picker's state, sorted with the new room first (RoomListCollector's room-list form). */
@Suppress("UNCHECKED_CAST")
internal suspend fun RoomListViewModel.populateState(rooms: List<RoomDTO>) {
    (RoomListCollector(this, 0) as FlowCollector<Any?>).emit(rooms)
}

/** The same status kind carrying [data] instead (an UnExecuted status with data is a Success). */
internal fun <T> ResourceStatus<T>.copy(data: T?): ResourceStatus<T> = when (this) {
    is ResourceStatus.Success, is ResourceStatus.UnExecuted ->
        if (data != null) ResourceStatus.Success(data) else ResourceStatus.UnExecuted()
    is ResourceStatus.Loading -> ResourceStatus.Loading(data)
    is ResourceStatus.Error -> ResourceStatus.Error(message, data, errorCode)
}
