package app.ui2

/** The single shortcut button screen's view model contract under the name OnboardingComponents.StateScaffold gives it. */
typealias SmartSettingsViewModel = app.shortcut2.DeviceSettingsState
