package app.device.flow

// The home view model's (app.dashboard2.DashboardViewModel) use cases, under the names it gives
// the classes that do their work.

/** The device actions: the device state use case (light levels, child lock). */
typealias DeviceActionUseCase = app.device.command.DeviceStateUseCase

/** The device commands (scenes', playback and preset commands): blinds or playback by kind, over the devices repository. */
typealias DeviceCommandUseCase = DeviceStateController

/** The hub's device events and rooms: the devices use case over the hub. */
typealias DeviceEventUseCase = app.camera.compat.DevicesUseCase

/** The device list: the devices repository's devices and their states. */
typealias DeviceListUseCase = RepositoryAccessor
