/*
 * Steps a device attribute by a fixed size, with an optional transition time.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * step is written as "stepSize" and duration as "transitionTime", and a null duration is left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StepAttributesDTO(
    @JsonProperty("type") val type: String,
    @JsonProperty("stepSize") val step: Int,
    @JsonProperty("transitionTime") val duration: Int? = null
)
