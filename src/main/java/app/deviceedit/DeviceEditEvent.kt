package app.deviceedit

/**
 * A device screen's one-off events (HubEventHandler kind 19): open the device's edit screen, or
 * nothing left to show (the screen closes).
 */
sealed interface DeviceEditEvent

/** Open the edit screen of the device [deviceId]. */
data class GoToEdit(val deviceId: String) : DeviceEditEvent

/** The device is gone: the screen closes. */
object DeviceEditNone : DeviceEditEvent
