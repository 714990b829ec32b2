/*
 * Serializable playback options for a command. NON_NULL drops null fields from JSON, so an unset
 * playItemId or repeat is left out, while shuffle and crossfade default to false and are still
 * written.
 */
package com.selravik.system2.data.model.dto.scene.command

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
data class PlaybackItemDTO(
    @JsonProperty("playItemId") val playItemId: String? = null,
    @JsonProperty("shuffle") val shuffle: Boolean? = false,
    @JsonProperty("repeat") val repeat: String? = null,
    @JsonProperty("crossfade") val crossfade: Boolean? = false
) : Serializable
