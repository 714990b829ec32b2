package app.dispatch4

import app.rooms.state.SingleRoomDevicesSelectionState
import app.rooms.ui.DevicesViewModel

/**
 * The manage-room device picker's selection (EventDispatcher kind 27, the tap on a device row) under the
 * names the tap handler reads: the picker's state flow, and the ids of the devices chosen to move (the
 * state's selectedDevices, which the picker's check rows toggle the same way).
 */
internal val DevicesViewModel.uiState get() = roomDevicesState

internal val SingleRoomDevicesSelectionState.selectedDeviceIds: List<Any> get() = selectedDevices

internal fun SingleRoomDevicesSelectionState.copy(selectedDeviceIds: List<Any>) = copy(selectedDevices = selectedDeviceIds)
