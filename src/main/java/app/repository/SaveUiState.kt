package app.repository

/**
 * The save state of the chime-speakers settings (an error shown, or saved) under the name
 * DispatchLambda kind 21 reduces it by after a save.
 */
typealias SaveUiState =
    com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.SelectSpeakersToChimeUiState
