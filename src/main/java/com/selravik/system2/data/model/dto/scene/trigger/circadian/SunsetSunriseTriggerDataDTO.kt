/*
 * Holds a daylight type and an integer offset, mapped to the JSON keys "type" and "offset".
 */
package com.selravik.system2.data.model.dto.scene.trigger.circadian

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SunsetSunriseTriggerDataDTO(
    @JsonProperty("type")
    val type: DaylightTypeDTO,
    @JsonProperty("offset")
    val offset: Int
) : Serializable
