package energy.settings.remove

import app.energy.settings.RemoveEvent

// What RemoveProfileViewModel sends to its screen, under the names it sends them by: the events of
// app.energy.settings.RemoveEvent, which app.navigation.ScreenEventHandler kind 3 handles.

/** Back from the remove-profile screen, nothing removed (its back button, SettingsActionFunction 10). */
typealias SettingsCommit = RemoveEvent.Cancel

/** The energy profile was removed and the home reloaded: the screen is left. */
typealias DeviceSettingsViewModel = RemoveEvent.Done

/** The virtual home was deleted: its link, the member logout page, is opened to end the member session. */
typealias NavigatePayload = RemoveEvent.Confirm
