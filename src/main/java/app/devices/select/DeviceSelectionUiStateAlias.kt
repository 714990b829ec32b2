package app.devices.select

// A name imported under this package, as a type alias of the class the code uses for it.

/** The device selection screen's state (ScreenLambda). */
typealias DeviceSelectionUiState = com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
