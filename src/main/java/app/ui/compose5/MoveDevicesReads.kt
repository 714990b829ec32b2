package app.ui.compose5

import app.rooms.state.MoveDevicesToRoomUiState
import com.selravik.system2.legacy_core.model.ResourceStatus

// The move-devices state under the names its bottom bar reads it by ([BottomActionBar]).

/** The state of the move ([MoveDevicesToRoomUiState.movementResult]). */
val MoveDevicesToRoomUiState.status: ResourceStatus<Boolean> get() = movementResult

/** The room the devices go to, once one is chosen ([MoveDevicesToRoomUiState.destinationRoom]). */
val MoveDevicesToRoomUiState.selectedRoom: String? get() = destinationRoom
