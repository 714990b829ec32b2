package app.battery.actions

/** Opens the dual shortcut button's offline help (the hub event handler's RenleVel destination). */
data object DeviceListEvent : DeviceEvent()
