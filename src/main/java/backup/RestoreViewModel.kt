package backup

/**
 * The adaptive light schedule screen's events (fenneto.ui.ScreenEvents, which FenneToViewModel implements) under the
 * name the top bar's text action (SettingsScreenContent kind 13) casts to: the action restores the default schedule.
 */
typealias RestoreViewModel = fenneto.ui.ScreenEvents
