/*
 * Maps control modes to JSON strings; SCENE is written and read as "shortcut", and unknown input
 * can fall back to NOT_CONFIGURED.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class ControlModeDTO {

    @JsonProperty("light")
    LIGHT,

    @JsonProperty("speaker")
    SPEAKER,

    @JsonProperty("blinds")
    BLINDS,

    @JsonProperty("shortcut")
    SCENE,

    @JsonEnumDefaultValue
    @JsonProperty("notConfigured")
    NOT_CONFIGURED;

    companion object {
        const val PROPERTY_NAME = "controlMode"
    }
}
