package obmetix

// Names the first commit imports under this package (StateUpdateLambda kind 13), as type aliases of the classes the
// code uses for them, so those import lines stand as first written.

typealias ObmeTixUiState = com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
typealias ObmeTixViewModel = app.settings.ui.ObmeTixViewModel
