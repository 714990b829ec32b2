/*
 * Maps each click pattern to its assigned press type; the map starts empty.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType

data class PressTypeUiState(
    val pressTypes: Map<ClickPattern, PressType> = emptyMap()
)
