/*
 * Wraps the list of events a device may push and answers, per event type, whether that push is
 * enabled.
 */
package com.selravik.system2.data.model.dto.push

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class DevicePushSettings(
    @JsonProperty("allowed") val allowed: List<DevicePushSettingsAllowedEvent>
) {
    @JsonIgnore
    fun isClosePushActive(): Boolean = allowed.contains(
        DevicePushSettingsAllowedEvent(
            DevicePushSettingsAllowedEvent.EventType.closed
        )
    )

    @JsonIgnore
    fun isOpenPushActive(): Boolean = allowed.contains(
        DevicePushSettingsAllowedEvent(
            DevicePushSettingsAllowedEvent.EventType.opened
        )
    )

    @JsonIgnore
    fun isWaterleakPushActive(): Boolean = allowed.contains(
        DevicePushSettingsAllowedEvent(
            DevicePushSettingsAllowedEvent.EventType.waterLeakage
        )
    )
}
