/*
 * One allowed push event, compared by value in DevicePushSettings checks.
 */
package com.selravik.system2.data.model.dto.push

import com.fasterxml.jackson.annotation.JsonProperty

data class DevicePushSettingsAllowedEvent(
    @JsonProperty("eventType") val eventType: EventType? = null
) {
    enum class EventType(val value: String) {
        @JsonProperty("opened")
        opened("opened"),

        @JsonProperty("closed")
        closed("closed"),

        @JsonProperty("waterleak")
        waterLeakage("waterleak")
    }
}
