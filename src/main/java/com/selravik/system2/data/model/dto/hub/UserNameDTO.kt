/*
 * Holds the single non-null name read from the JSON key "name".
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty

data class UserNameDTO(
    @JsonProperty("name")
    val name: String,
)
