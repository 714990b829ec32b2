package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Generic representation of an id type.
 */
data class IdTypeDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("type")
    val type: String
)
