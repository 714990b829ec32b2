/*
 * Serializes an attribute change; NON_NULL drops transitionTime and period when they are null, so
 * only attributes is always written.
 */
package com.selravik.system2.data.model.dto

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class AttributeUpdateDTO(
    @JsonProperty("attributes")
    val attrs: Map<String, Any>,
    @JsonProperty("transitionTime")
    val duration: Int? = null,
    @JsonProperty("period")
    val period: Int? = null
)
