/*
 * Maps blind states to the JSON strings up, down and stopped; unknown input falls back to STOPPED
 * when default enum values are enabled.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class BlindsStateDTO {

    @JsonProperty("up")
    UP,

    @JsonProperty("down")
    DOWN,

    @JsonEnumDefaultValue
    @JsonProperty("stopped")
    STOPPED
}
