package app.ui.compose5

// The device selection list (DeviceSelectionComposables.DeviceSelectionList) under the names it reads: the rooms and
// device groups of the dashboard's list and their device rows.

/** A room or device group of the selection list, with its device rows. */
typealias DeviceGroup = com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/** One device row of a group. */
typealias DeviceUiState = com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
