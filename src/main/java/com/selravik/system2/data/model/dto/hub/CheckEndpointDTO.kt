/*
 * Wraps nested endpoint attributes and an API version string; every field is nullable and defaults
 * to null.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckEndpointDTO(
    @JsonProperty("attributes") val attributes: CheckEndpointAttributesDTO? = null,
    @JsonProperty("apiVersion") val apiVersion: String? = null
)
