package app.settings

import app.devicesettings.DeviceSettingsEvent
import app.devicesettings.DeviceSettingsEvents

/**
 * A device settings screen's state as far as its one-off event goes: the event the screen has still to act on
 * (app.battery.actions.SceneStateReducer's kind 22 clears it once the screen has acted on it).
 */
data class DeviceSettingsState(val event: DeviceSettingsEvent = NoSettingsEvent)

/** No event pending: the navigation's event handler ignores it. */
typealias NoSettingsEvent = DeviceSettingsEvents.NoAction
