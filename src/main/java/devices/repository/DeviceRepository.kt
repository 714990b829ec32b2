package devices.repository

/** The hub's device repository under the package name the sensor screens import it from. */
typealias DeviceRepository = app.devices5.DeviceRepository
