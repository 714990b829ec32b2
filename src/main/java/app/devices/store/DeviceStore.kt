package app.devices.store

/** The home's devices repository under the name the add-sensor-trigger view model (app.home2) casts its source to. */
typealias DeviceStore = app.devices5.DeviceRepository
