package app.devices.select

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The device selection screen's state (ScreenLambda). */
typealias DeviceSelectionUiState = com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
