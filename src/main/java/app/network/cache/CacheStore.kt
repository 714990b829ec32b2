package app.network.cache

/**
 * The device command use case under the name the air purifier control view model
 * (airpurifier.ui.AirPurifierViewModel) takes its last one by; the view model keeps it without
 * reading it, beside its other device command use cases.
 */
typealias CacheStore = app.device.command.DeviceCommandHandler
