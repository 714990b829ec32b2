/*
 * Jackson-mapped, Serializable playlist holding a nullable id, title and list of PlayItemDTO
 * entries taken from the scene music action model.
 */
package com.selravik.system2.data.model.dto.music

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.action.music.PlayItemDTO
import java.io.Serializable

data class MusicPlaylistDTO(
    @JsonProperty("id")
    val id: String?,

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("playItems")
    val playItems: List<PlayItemDTO>?,
) : Serializable
