package app.rooms.state

import androidx.lifecycle.viewModelScope
import app.dialog.ManageRoomNavigator
import app.rooms.ui.RoomsViewModel
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The actions of the room's device selection screen (DeviceSelectionComposables' DeviceSelectionScreen, which also
 * names this class RoomSelectionActions): its back arrow and its Move button, over the room screens' [navigator]
 * and the selection's [viewModel].
 */
class RoomsSelectionState(
    val viewModel: RoomsViewModel,
    val navigator: ManageRoomNavigator,
) {
    /** The back arrow: one step back in the flow (or out of it from its first screen). */
    fun navigateBack() = navigator.finishIfIdle()

    /**
     * Move: moves the selected devices (those of the listed rooms and the devices in no room) into the screen's room
     * ([RoomsViewModel.roomId]) with the view model's room-devices call, each status of the move (loading, then
     * success or failure) becoming the selection's save state, which the screen hands to the navigator.
     */
    fun moveSelectedDevices() {
        val selection = viewModel.selection.state
        val current = selection.value
        val devices = (current.rooms.flatMap { it.devices } + current.noRoomDeviceItems.mapNotNull { it.device })
            .filter { it.id in current.selectedDevices }
            .distinctBy { it.id }
        viewModel.viewModelScope.launch {
            viewModel.deviceRepository.observeRoomItems(viewModel.roomId, devices).collect { status ->
                val saveState: ResourceStatus<Unit> = when (status) {
                    is ResourceStatus.Success<*> -> ResourceStatus.Success(Unit)
                    is ResourceStatus.Error<*> -> ResourceStatus.Error(status.message)
                    is ResourceStatus.Loading<*> -> ResourceStatus.Loading()
                    else -> ResourceStatus.UnExecuted()
                }
                selection.update { it.copy(saveState = saveState) }
            }
        }
    }
}
