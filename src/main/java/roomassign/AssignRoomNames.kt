package roomassign

import androidx.lifecycle.ViewModel
import app.rooms.model.Room
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The assign-room screen's state: the name typed and the room picked (null: none yet). */
data class AssignRoomState(val name: String = "", val room: Room? = null)

/**
 * The assign-room screen's view model (FragmentActionRunner kind 18 saves a typed name with a picked room
 * through [assignRoom] when both are given).
 */
abstract class AssignRoomViewModel : ViewModel() {
    abstract val uiState: StateFlow<AssignRoomState>

    abstract suspend fun assignRoom(name: String, room: Room)
}

/** The save in the view model's scope (the continuation slot is the compiled lambda's, unused). */
class AssignRoomTask(
    private val viewModel: AssignRoomViewModel,
    private val name: String,
    private val room: Room,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.assignRoom(name, room)
}
