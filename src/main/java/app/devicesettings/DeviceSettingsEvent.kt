package app.devicesettings

/**
 * One-off events of the device settings screens, as the navigation's event handler (ScreenEventHandler
 * kind 0) acts on them: close or dismiss finish the activity, back goes back, create room opens the
 * room creation, no action is ignored.
 */
abstract class DeviceSettingsEvent

/** The device settings screens' events, under the names the event handler matches. */
object DeviceSettingsEvents {
    data object Close : DeviceSettingsEvent()

    data object Dismiss : DeviceSettingsEvent()

    data object Back : DeviceSettingsEvent()

    data object CreateRoom : DeviceSettingsEvent()

    data object NoAction : DeviceSettingsEvent()
}
