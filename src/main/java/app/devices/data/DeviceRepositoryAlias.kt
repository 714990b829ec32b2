package app.devices.data

// A name imported under this package, as a type alias of the class the code uses for it.

/** The hub's device repository (the shortcut button and press type screens). */
typealias DeviceRepository = app.devices5.DeviceRepository
