/*
 * Holds an on flag, color temperature and light level, all optional and defaulting to null.
 */
package com.selravik.system2.data.model.dto.scene.command

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Unlike the other DTOs it lacks NON_NULL, so null fields may appear as explicit JSON nulls.
 */
data class CommandAttributesStartEndStateDTO(
    @JsonProperty("isOn") val isOn: Boolean? = null,
    @JsonProperty("colorTemperature") val colorTemperature: Int? = null,
    @JsonProperty("lightLevel") val lightLevel: Int? = null
) : Serializable
