/*
 * Wraps a single id string, read and written as the JSON field id.
 */
package com.selravik.system2.data.model.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class IdDTO(
    @JsonProperty("id")
    val id: String
)
