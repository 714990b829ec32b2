package devices.enterprise

/**
 * The sensor events source (getFilteredDevices: a sensor's open and close events from the activity log)
 * under the name the open/close sensor's view model imports it by; the water leak sensor's view model
 * takes the same facade as DeviceRepositoryFacade.
 */
typealias EnterpriseDeviceRepository = devices.repository.DeviceRepositoryFacade
