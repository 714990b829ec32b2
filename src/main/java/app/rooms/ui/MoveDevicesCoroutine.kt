package app.rooms.ui

import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The room picker's choice (DispatchLambda kind 18, launched in the device picker's scope): the
 * picker's chosen devices move to the room [roomId] on the hub; the move's progress and result go
 * to the view model's resource status, as when a new room is made for them.
 */
class MoveDevicesCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: DevicesViewModel,
    private val roomId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.roomDevicesState.value
        val chosen = state.roomDevices.filter { device -> device is Device && device.id in state.selectedDevices }
        viewModel.deviceUseCase.observeRoomItems(roomId, chosen).collect { status ->
            viewModel.resourceStatus.value = status as ResourceStatus<*>
        }
    }
}
