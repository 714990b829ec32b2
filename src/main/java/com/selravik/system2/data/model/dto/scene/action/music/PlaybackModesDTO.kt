/*
 * Describes the crossfade, repeat and shuffle settings for music playback.
 */
package com.selravik.system2.data.model.dto.scene.action.music

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Without arguments, crossfade and shuffle are false rather than null, so NON_NULL still writes
 * them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PlaybackModesDTO(
    @JsonProperty("crossfade") val crossfade: Boolean? = false,
    @JsonProperty("repeat") val repeat: String? = null,
    @JsonProperty("shuffle") val shuffle: Boolean? = false
) : Serializable
