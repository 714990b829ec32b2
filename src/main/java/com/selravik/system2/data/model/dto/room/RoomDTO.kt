/*
 * Holds a room with its id for JSON and Java serialization; name defaults to an empty string, and
 * icon and color may be null.
 */
package com.selravik.system2.data.model.dto.room

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class RoomDTO (
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String = "",
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("color") val color: String?
): Serializable
