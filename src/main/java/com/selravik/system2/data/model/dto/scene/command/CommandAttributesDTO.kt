/*
 * Bundles optional scene-command parameters for JSON: playback item, clip name, volume, duration,
 * and start and end states, all nullable and defaulting to null.
 */
package com.selravik.system2.data.model.dto.scene.command

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * type is a plain String, so any text is accepted here, and NON_NULL leaves unset fields out of
 * the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CommandAttributesDTO(
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("playbackItem") val playbackItem: PlaybackItemDTO? = null,
    @JsonProperty("playAudioClipName") val playAudioClipName: String? = null,
    @JsonProperty("volume") val volume: Int? = null,
    @JsonProperty("duration") val duration: Long? = null,
    @JsonProperty("startState") val startState: CommandAttributesStartEndStateDTO? = null,
    @JsonProperty("endState") val endState: CommandAttributesStartEndStateDTO? = null
) : Serializable
