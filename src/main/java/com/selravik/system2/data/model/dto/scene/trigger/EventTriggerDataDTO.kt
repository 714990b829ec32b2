/*
 * The payload of an event trigger: the device, the active days, an undo flag, the attribute filter
 * and optional notifications.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.time.DayOfWeek

/**
 * Because NON_NULL drops only nulls, days is still written when it is an empty list, while a null
 * undo or notifications is omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EventTriggerDataDTO(
    @JsonProperty("deviceId") val deviceId: String,
    @JsonProperty("days") val days: List<DayOfWeek> = emptyList(),
    @JsonProperty("undo") val undo: Boolean? = null,
    @JsonProperty("filter") val filter: EventTriggerFilterDTO,
    @JsonProperty("notifications") val notifications: List<TriggerNotificationDTO>? = null
) : Serializable
