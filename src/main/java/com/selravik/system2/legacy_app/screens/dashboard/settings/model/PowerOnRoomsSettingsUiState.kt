/*
 * Holds the power-on settings screen state: the room list plus an optional error, an in-progress
 * selection, and a setting chosen for explanation.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.legacy_core.model.PowerOnSetting

data class PowerOnRoomsSettingsUiState(
    val roomModels: List<RoomWithPowerOnSettingsModel>,
    val error: PowerOnError? = null,
    val selection: PowerOnSelectionUiState? = null,
    val learnMore: PowerOnSetting? = null
) {
    /** The rooms, as the power-on screen lists them. */
    val rooms: List<RoomWithPowerOnSettingsModel> get() = roomModels
}
