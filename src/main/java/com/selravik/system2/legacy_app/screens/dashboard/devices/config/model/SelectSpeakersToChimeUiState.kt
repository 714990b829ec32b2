/*
 * Holds immutable screen state: available devices, chosen devices each paired with an Int volume,
 * three flags, an event trigger type and an optional scene.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerAttributeTypeDTO
import com.selravik.system2.legacy_core.model.Device

/**
 * Every field is a val, so updates must use copy(); the defaults describe a state with no devices,
 * all flags false, OPEN_SENSOR and a null scene.
 */
data class SelectSpeakersToChimeUiState(
    val isShowError: Boolean = false,
    val isSaved: Boolean = false,
    val isSoundNotificationActive: Boolean = false,
    val eventActionType: EventTriggerAttributeTypeDTO = EventTriggerAttributeTypeDTO.OPEN_SENSOR,
    val availableSpeakers: List<Device> = emptyList(),
    val selectedSpeakersWithVolume: List<Pair<Device, Int>> = emptyList(),
    val scene: SceneDTO? = null
)
