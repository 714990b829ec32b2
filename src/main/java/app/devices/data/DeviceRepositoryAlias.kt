package app.devices.data

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The hub's device repository (the shortcut button and press type screens). */
typealias DeviceRepository = app.devices5.DeviceRepository
