/*
 * Maps the JSON key "active" to the Kotlin property isActive.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty

data class PersistentModeDTO(
    @JsonProperty("active") val isActive: Boolean,
)
