/*
 * Fan modes for scene attributes; MANUAL is written as "on" and, when the mapper enables default
 * enum values, also receives unknown names.
 */
package com.selravik.system2.data.model.dto.scene.action

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class FanModeDTO {
    @JsonProperty("off")
    OFF,
    @JsonProperty("auto")
    AUTO,
    @JsonProperty("on")
    @JsonEnumDefaultValue
    MANUAL,
}
