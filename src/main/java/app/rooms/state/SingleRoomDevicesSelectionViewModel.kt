package app.rooms.state

/**
 * The room's device picker (its navigator and DevicesViewModel, whose state is SingleRoomDevicesSelectionState) under
 * the name the option row of HubEmailVerifyScreen (kind 1) casts its target to.
 */
typealias SingleRoomDevicesSelectionViewModel = CloseableViewModel
