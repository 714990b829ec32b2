package controls

/**
 * The device control screen's view model under the name its top bar content (SettingsScreenContent kind 21) casts
 * to: its back arrow calls onBack.
 */
typealias ControlViewModel = app.devicecontrol.DeviceControlViewModel
