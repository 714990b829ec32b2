package settings

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias ConsentViewModel = app.settings.ConsentViewModel

/** The settings screen's state (StateUpdateLambda kind 2 reads it under this name). */
typealias SettingsUiState = com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
