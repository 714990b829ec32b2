package app.rooms.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.repository.DeviceRepository
import app.repository.RoomRepository
import app.rooms.state.DeleteRoomMovingDevicesUiState
import app.ui2.launchInLifecycle
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for managing the moving of devices from one room to another during room deletion.
 *
 */
class RoomDetailViewModel3(
    savedStateHandle: SavedStateHandle,
    val roomRepository: RoomRepository,
    val deviceRepository: DeviceRepository,
) : ViewModel() {

    /**
     * sourceRoom is an empty string when the saved state has no roomId. The state starts as
     * loading, with an empty list and an unexecuted movement status.
     */
    val state = MutableStateFlow(
        DeleteRoomMovingDevicesUiState(
            isLoading = true,
            sourceRoom = savedStateHandle.get<String>("roomId") ?: "",
            "",
            null,
            emptyList(),
            ResourceStatus.UnExecuted(),
        )
    )

    /**
     * UI state representing the available rooms and selected destination for moving devices.
     */
    val uiState: StateFlow<DeleteRoomMovingDevicesUiState> = state.asStateFlow()

    init {
        // Initial loading starts as soon as the ViewModel is created.
        launchInLifecycle(null, InitialStateLoader(this))
    }
}
