/*
 * Sets a device state from an attribute map, with an optional transition time and period.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * attrs is written as "attributes" and duration as "transitionTime", and a null optional is left
 * out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StateAttributesDTO(
    @JsonProperty("attributes") val attrs: Map<String, Any>,
    @JsonProperty("transitionTime") val duration: Int? = null,
    @JsonProperty("period") val period: Int? = null
)
