/*
 * Holds an audio clip name and an integer volume, each written under a JSON key of the same name.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class AudioClipAttributesDTO(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("volume")
    val volume: Int
)
