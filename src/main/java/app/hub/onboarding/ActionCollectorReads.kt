package app.hub.onboarding

import app.battery.BatteryLevelMapper
import app.devices.edit.ProductInformationViewModel
import app.rooms.model.Room
import app.rooms.state.MoveDevicesToRoomUiState
import app.talvonex.RoomMapper
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus

// Members ActionCollector reads under names its targets don't declare.

/** The product screen's battery level mapping (kind 18). */
internal val ProductInformationViewModel.batteryLevelMapper: BatteryLevelMapper get() = BatteryLevelMapper

/** A hub room as the app's room: [RoomMapper.toRoom] under the name the room list collector (kind 16) maps by. */
internal fun RoomMapper.map(data: RoomDTO): Room = toRoom(data)

/**
 * The rooms screen's move result (kind 28, the room devices move: Loading, then Success(true) or
 * Error) into the selection's save status, which roomDeviceFilter resets to UnExecuted before it
 * collects the move; the state holds it as a Unit status.
 */
internal fun DeviceSelectionUiState.copy(multipleMovementResult: ResourceStatus<Boolean>): DeviceSelectionUiState =
    copy(
        saveState = when (multipleMovementResult) {
            is ResourceStatus.Success -> ResourceStatus.Success(Unit)
            is ResourceStatus.Loading -> ResourceStatus.Loading()
            is ResourceStatus.Error -> ResourceStatus.Error(multipleMovementResult.message, null, multipleMovementResult.errorCode)
            is ResourceStatus.UnExecuted -> ResourceStatus.UnExecuted()
        }
    )

/**
 * The move-devices screen's result (kind 27): the room devices move emits Boolean statuses
 * (MoveRoomDevicesCoroutine), which the collector receives untyped.
 */
@Suppress("UNCHECKED_CAST")
internal fun MoveDevicesToRoomUiState.copy(movementResult: ResourceStatus<*>): MoveDevicesToRoomUiState =
    copy(movementResult = movementResult as ResourceStatus<Boolean>)
