package app.device.flow

/**
 * A device flow through one mapping step, under the name the dashboard's device update count imports it by
 * (app.dashboard2.DeviceStateCollector, its only user: kind 0 = the devices whose firmware update waits for the user).
 * BlindViewModel imports airpurifier.ui.FlowMapper under this name by an import alias of its own.
 */
typealias MappedFlow = app.dashboard2.PendingUpdatesFlow
