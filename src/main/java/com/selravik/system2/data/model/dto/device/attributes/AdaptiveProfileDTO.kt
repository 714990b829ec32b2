/*
 * Pairs a profile id with an optional list of circadian presets, which defaults to null.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class AdaptiveProfileDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("adaptiveSchedule")
    val adaptiveSchedule: List<CircadianPresetsDTO>? = null
) : Serializable
