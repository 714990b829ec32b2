/*
 * Holds one energy setting as a string key and a string value mapped from JSON.
 */
package com.selravik.system2.data.model.dto.config

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null properties are dropped on serialization, though both fields here are non-null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EnergyConfigDTO(
    @param:JsonProperty("key") val key: String,
    @param:JsonProperty("value") val value: String
)
