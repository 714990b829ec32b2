/*
 * Carries an updated music item as a socket event: Jackson fills the shared envelope fields
 * through the annotated constructor parameters and puts the data payload into a MusicDTO.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * The JSON key specversion fills specificationVersion, and type falls back to MUSIC_UPDATED when
 * code builds the event without naming it.
 */
data class MusicUpdatedEventDTO(
    @param:JsonProperty("id")
    override val id: String,
    @param:JsonProperty("time")
    override val time: String,
    @param:JsonProperty("specversion")
    override val specificationVersion: String,
    @param:JsonProperty("source")
    override val source: String,
    @param:JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.MUSIC_UPDATED,
    @param:JsonProperty("data")
    val data: MusicDTO,
) : SocketEvent { companion object { const val EVENT_NAME = "musicUpdated" } }
