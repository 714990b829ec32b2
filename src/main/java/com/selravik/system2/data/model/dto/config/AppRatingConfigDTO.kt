/*
 * Describes one numeric app-rating setting as a key with a Long value, plus an optional title and
 * description for debugging.
 */
package com.selravik.system2.data.model.dto.config

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null title or description is left out when the object is serialized.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AppRatingConfigDTO(
    @param:JsonProperty("key") val key: String,
    @param:JsonProperty("value") val value: Long,
    @param:JsonProperty("title") val debugTitle: String? = null,
    @param:JsonProperty("description") val debugDescription: String? = null
)
