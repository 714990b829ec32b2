package app.devices.list

/** The location step's device rows adapter, under the package app.injection.ScreenActions imports it from. */
typealias DeviceListAdapter = app.devices.ui.DeviceListAdapter
