/*
 * Holds a playback position and its timestamp string, both nullable, for Jackson mapping and Java
 * serialization.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class PlaybackPositionDTO(
    @JsonProperty(value = "position")
    val position: Long?,

    @JsonProperty(value = "timestamp")
    val timestamp: String?
) : Serializable
