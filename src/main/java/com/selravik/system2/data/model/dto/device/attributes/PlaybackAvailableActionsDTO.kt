/*
 * Carries flags for which playback controls a device currently offers, mapped by Jackson and
 * marked Serializable for Java serialization.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * When a caller omits them, the Booleans default to false and repeat defaults to null; every field
 * is nullable, so it can also hold null.
 */
data class PlaybackAvailableActionsDTO(
    @JsonProperty(value = "crossfade")
    val crossfade: Boolean? = false,

    @JsonProperty(value = "pause")
    val pause: Boolean? = false,

    @JsonProperty(value = "repeat")
    val repeat: List<String>? = null,

    @JsonProperty(value = "seek")
    val seek: Boolean? = false,

    @JsonProperty(value = "shuffle")
    val shuffle: Boolean? = false,

    @JsonProperty(value = "playbackNext")
    val playbackNext: Boolean? = false,

    @JsonProperty(value = "playbackPrev")
    val playbackPrev: Boolean? = false
) : Serializable
