package data

/**
 * The devices repository's implementation under the name the code imports it by
 * (app.settings.ui.TemperatureFlowCollector casts the location screen's DevicesRepository to it).
 */
typealias DeviceRepositoryImpl = app.devices5.DeviceRepository
