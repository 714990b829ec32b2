/*
 * Holds a playlist's id, title and image URL for JSON.
 */
package com.selravik.system2.data.model.dto.scene.action.music

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * No defaults, so Kotlin callers must pass all three, even as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PlayListDTO(
    @JsonProperty("id") val id: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("imageURL") val imageUrl: String?
) : Serializable
