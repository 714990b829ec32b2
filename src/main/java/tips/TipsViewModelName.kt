package tips

/** The energy tips screen's view model (app.tips.DeviceSettingsViewModel, which keeps the TipsState), under the name airpurifier.ui.AirPurifierScreenLambdas kind 4 imports. */
typealias TipsViewModel = app.tips.DeviceSettingsViewModel
