/*
 * Carries one track's metadata for JSON, with every field optional and defaulting to null so
 * partial objects can be built.
 */
package com.selravik.system2.data.model.dto.scene.action.music

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * NON_NULL drops unset fields on output, and imageUrl is written under the key imageURL.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PlayItemDTO(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("artist") val artist: String? = null,
    @JsonProperty("album") val album: String? = null,
    @JsonProperty("imageURL") val imageUrl: String? = null,
    @JsonProperty("duration") val duration: Long? = null
) : Serializable
