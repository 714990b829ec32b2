package app.repositories

/** The hub's device repository under the name the view-model creation callbacks give it. */
typealias DeviceRepository = app.devices5.DeviceRepository
