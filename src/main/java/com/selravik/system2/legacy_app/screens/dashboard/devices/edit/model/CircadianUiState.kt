/*
 * Circadian screen state: the target device id, a description title and the presets to show.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import ui.text.Empty
import ui.text.GroupTitle

data class CircadianUiState(
    val deviceId: String = "",
    val description: GroupTitle = Empty,
    val presets: List<CircadianPreset> = emptyList()
)
