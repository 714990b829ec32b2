/*
 * A DeviceListEvent2 case that carries only one device's id.
 */
package app.devices.edit2

data class GoToEdit(val deviceId: String) : DeviceListEvent2()
