/*
 * One adaptive schedule entry: a start time kept as an unparsed string, plus an integer light
 * level and color temperature.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class CircadianPresetsDTO(
    @JsonProperty("startTime")
    val startTime: String,
    @JsonProperty("lightLevel")
    val lightLevel: Int,
    @JsonProperty("colorTemperature")
    val colorTemperature: Int
) : Serializable
