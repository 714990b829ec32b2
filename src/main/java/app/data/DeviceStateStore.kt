package app.data

/** The hub's device repository as the add flow's scan collector reads its device states (ScanForProductsCollector). */
typealias DeviceStateStore = app.devices5.DeviceRepository
