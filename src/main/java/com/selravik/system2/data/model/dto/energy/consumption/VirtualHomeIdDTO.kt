/*
 * Jackson-mapped wrapper that holds only a home id.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualHomeIdDTO(
    @JsonProperty("id")
    val id: String
)
