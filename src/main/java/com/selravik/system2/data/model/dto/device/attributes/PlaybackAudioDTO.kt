package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.action.music.PlayItemDTO
import com.selravik.system2.data.model.dto.scene.action.music.PlayListDTO
import java.io.Serializable

/**
 * Represent music playback info, such as service type, playlist and play item.
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
data class PlaybackAudioDTO(
    @JsonProperty(value = "serviceType")
    val serviceType: String? = null,

    @JsonProperty(value = "providerType")
    val providerType: String? = null,

    @JsonProperty(value = "playlist")
    val playList: PlayListDTO? = null,

    @JsonProperty(value = "playItem")
    val playItem: PlayItemDTO? = null
) : Serializable
