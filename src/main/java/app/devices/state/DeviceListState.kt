package app.devices.state

/**
 * A room's devices as the room screens read them (ActionHandler kinds 4 and 25): the room device picker's state
 * (its roomDevices; app.rooms.ui reads them as `devices`).
 */
typealias DeviceListState = app.rooms.state.SingleRoomDevicesSelectionState
