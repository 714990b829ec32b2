package devices

import app.devices5.DeviceRepository

/** The hub's device repository as the add flow's device list reads it (DeviceListSource.deviceStore). */
typealias DeviceStore = DeviceRepository
