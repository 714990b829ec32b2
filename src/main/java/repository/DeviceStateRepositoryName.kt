package repository

/**
 * The home's device repository under the name the home list's item taps (app.devices.sync.ItemStateUpdateSuspend)
 * cast their senders' repositories to: the one that sends a state to every device of a type (updateDeviceType).
 */
typealias DeviceStateRepository = app.devices5.DeviceRepository
