/*
 * Jackson-mapped, Serializable music favorite whose nullable type string decides whether shuffling
 * applies.
 */
package com.selravik.system2.data.model.dto.music

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class MusicFavoriteDTO(
    @JsonProperty("id")
    val id: String?,

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("imageURL")
    val imageUrl: String?,

    @JsonProperty("type")
    val type: String?
) : Serializable {
    /**
     * Matches exactly "ALBUM" or "PLAYLIST", case-sensitive; null or any other type returns false.
     */
    fun canShuffle() = type in listOf("ALBUM", "PLAYLIST")
}
