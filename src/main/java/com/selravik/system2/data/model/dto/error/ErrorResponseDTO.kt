/*
 * Holds an error body read by Jackson, taking its type from either "type" or "error".
 */
package com.selravik.system2.data.model.dto.error

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

data class ErrorResponseDTO(
    @param:JsonAlias("error")
    @JsonProperty("type") val type: String?,
    @JsonProperty("message") val message: String?
)
