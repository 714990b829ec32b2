/*
 * Holds optional endpoint attributes; both fields are nullable and default to null, so it can be
 * built empty.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckEndpointAttributesDTO(
    @JsonProperty("customName") val customName: String? = null,
    @JsonProperty("firmwareVersion") val firmwareVersion: String? = null
)
