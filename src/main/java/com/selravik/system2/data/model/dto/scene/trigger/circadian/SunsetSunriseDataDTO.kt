/*
 * Schedule for a daylight trigger: the event, an integer offset from it, and the weekdays it
 * applies to.
 */
package com.selravik.system2.data.model.dto.scene.trigger.circadian

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.time.DayOfWeek

data class SunsetSunriseDataDTO(
    @JsonProperty("type") val type: DaylightTypeDTO,
    @JsonProperty("offset") val offset: Int,
    @JsonProperty("days") val days: List<DayOfWeek>,
) : Serializable
