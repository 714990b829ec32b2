/*
 * Carries a room's required name and optional icon and color for JSON, leaving null fields out
 * when serialized.
 */
package com.selravik.system2.data.model.dto.room

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class RoomAttributesDTO(
    @JsonProperty("name")val name: String,
    @JsonProperty("icon")val icon: String?,
    @JsonProperty("color")val color: String?
)
