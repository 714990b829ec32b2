package app.device.model

/**
 * The add-devices screen's state (AddDevicesViewModel.state): the controller entry its loader finds
 * (DeviceUpdateCollector stores the ProductEntry there).
 */
typealias DeviceModel = ProductEntry
