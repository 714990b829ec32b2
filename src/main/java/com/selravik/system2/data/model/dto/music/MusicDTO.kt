/*
 * Jackson-mapped, Serializable container for a music library's playlists and favorites; either
 * list may be null.
 */
package com.selravik.system2.data.model.dto.music

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class MusicDTO(
    @JsonProperty("playlists")
    val playlists: List<MusicPlaylistDTO>?,

    @JsonProperty("favorites")
    val favorites: List<MusicFavoriteDTO>?
) : Serializable
