/*
 * Describes one power-on selection: the targeted room or device, its progress (not started by
 * default) and any error.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

data class PowerOnSelectionUiState(
    val room: RoomWithPowerOnSettingsModel? = null,
    val device: DeviceWithPowerOnSettingsModel? = null,
    val state: PowerOnSelectionState = PowerOnSelectionState.NOT_STARTED,
    val error: PowerOnError? = null
)
