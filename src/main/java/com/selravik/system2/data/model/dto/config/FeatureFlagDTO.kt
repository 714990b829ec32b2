/*
 * Describes one feature flag: its key, whether it is on, optional debug text, whether the client
 * may edit it, and a list of FeatureFlagExceptionDTO entries.
 */
package com.selravik.system2.data.model.dto.config

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null fields are omitted from serialized JSON, including editableByClient and exceptions if set
 * to null; otherwise they default to false and an empty list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeatureFlagDTO(
    @param:JsonProperty("key") val key: String,
    @param:JsonProperty("enabled") val enabled: Boolean,
    @param:JsonProperty("title") val debugTitle: String? = null,
    @param:JsonProperty("description") val debugDescription: String? = null,
    @param:JsonProperty("editableByClient") val editableByClient: Boolean? = false,
    @param:JsonProperty("exceptions") val exceptions: List<FeatureFlagExceptionDTO>? = emptyList()
)
