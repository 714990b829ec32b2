package flows

/**
 * A screen whose top bar's back arrow calls onBackClick (app.shortcut2.DeviceSettingsState, which the single shortcut
 * button screens' view models implement), under the name the top bar content (SettingsScreenContent kind 7) casts to.
 */
typealias FlowViewModel = app.shortcut2.DeviceSettingsState
