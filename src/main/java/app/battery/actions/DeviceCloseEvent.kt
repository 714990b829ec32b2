package app.battery.actions

/** Closes the dual shortcut button screen. */
data object DeviceCloseEvent : DeviceEvent()
