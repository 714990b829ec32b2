/*
 * Device event that carries only the id of the device to edit.
 */
package app.battery.actions

data class GoToEdit(val deviceId: String) : DeviceEvent()
