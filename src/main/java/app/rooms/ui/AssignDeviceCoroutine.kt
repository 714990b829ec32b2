package app.rooms.ui

import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the room summary's devices (the selected ones, else all of the room's) to the room
 * [targetRoomId] on the hub, reporting the move in the view model's resource status.
 */
class AssignDeviceCoroutine(
    private val viewModel: RoomDetailViewModel2,
    private val targetRoomId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableRoomUiState.value
        val devices = state.selectedDevices.ifEmpty {
            viewModel.rooms.firstOrNull { it.room.id == viewModel.roomId }?.devices.orEmpty()
        }
        val session = viewModel.roomsRepository.homeSource.getActiveConnection()
        val authorization = session?.authorizationHeader()
        if (session == null || authorization == null) {
            viewModel.resourceStatus.value = ResourceStatus.Error<Unit>("Not connected to hub")
            return
        }
        viewModel.mutableRoomUiState.value = state.copy(isButtonLoading = true)
        viewModel.resourceStatus.value = ResourceStatus.Loading<Unit>()
        // A device in a set brings the set's other members along.
        val deviceIds = devices.flatMap { device -> (device.deviceSetDevices ?: emptyList()) + device }
            .map { it.id }
            .distinct()
            .toTypedArray()
        val result = runCatching { session.hubApi.moveRoomDevices(authorization, targetRoomId, mapOf("deviceIds" to deviceIds)) }
        viewModel.resourceStatus.value = if (result.isSuccess) {
            ResourceStatus.Success(Unit)
        } else {
            ResourceStatus.Error<Unit>(result.exceptionOrNull()?.message)
        }
    }
}
