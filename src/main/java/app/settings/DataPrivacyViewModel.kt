package app.settings

/**
 * The data and privacy options' view model: the settings view model, whose state tells whether the
 * hub is connected (Matter settings) and whether an energy profile exists.
 */
typealias DataPrivacyViewModel = SettingsViewModel
