/*
 * Holds one experimental feature's state, read and written by Jackson under the JSON keys in its
 * annotations.
 */
package com.selravik.system2.data.model.dto.storage

import com.fasterxml.jackson.annotation.JsonProperty

data class ExperimentalFeatureStateDTO(
    @JsonProperty("feature") val feature: String,
    @JsonProperty("active") val active: Boolean,
    @JsonProperty("requiresHubUpdate") val requiresHubUpdate: Boolean,
    @JsonProperty("rated") val rated: Boolean?
)
