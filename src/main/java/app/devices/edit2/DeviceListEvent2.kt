package app.devices.edit2

/**
 * One-time events of the blind screen: open the edit screen of a device (GoToEdit) or close the
 * screen (DeviceListNone).
 */
sealed class DeviceListEvent2

/**
 * Closes the screen.
 */
object DeviceListNone : DeviceListEvent2()
