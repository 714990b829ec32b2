package app.battery.actions

/**
 * One-off events of the dual shortcut button screen: close it, pick a scene for a button, open
 * edit or connect.
 */
sealed class DeviceEvent
