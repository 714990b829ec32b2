package app.rooms.ui

/**
 * The room screen's view model under the name the room actions and the device dispatch give it
 * (DashboardActions, dispatchByDeviceType): DevicesViewModel2, whose removeDevice runs that
 * dispatch over itself.
 */
typealias DashboardViewModel = DevicesViewModel2
