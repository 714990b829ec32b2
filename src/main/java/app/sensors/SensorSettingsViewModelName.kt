package app.sensors

/**
 * The member account screen's view model under the name app.injection.ScreenActions kind 26 casts it to: the account
 * destination (app.dashboard.ScreenContent) builds ScreenActions(accountViewModel, 26) for its notice's button.
 */
typealias SensorSettingsViewModel = app.account.AccountViewModel
