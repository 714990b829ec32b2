/*
 * Maps color modes to JSON strings; unknown input can fall back to TEMPERATURE, the marked
 * default.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ColorModeDTO {

    @JsonEnumDefaultValue
    @JsonProperty("temperature")
    TEMPERATURE,

    @JsonProperty("color")
    COLOR
}
