package app.devices.edit

/**
 * The view model DeviceIdFlowCollector follows a device for: its one caller, the circadian (light schedule)
 * settings, hands itself in (CircadianViewModel's init), with the saved-state handle that holds the "deviceId".
 */
typealias CreateEditViewModelBase = CircadianViewModel
