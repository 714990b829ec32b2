/*
 * Carries a newly created room as a socket event: Jackson fills the envelope fields and maps the
 * JSON key data onto the room property, a RoomDTO.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * EVENT_NAME is a compile-time constant, so it can be used as an annotation argument; type
 * defaults to ROOM_CREATED.
 */
data class RoomCreatedEventDTO(
    @param:JsonProperty("id")
    override val id: String,
    @param:JsonProperty("time")
    override val time: String,
    @param:JsonProperty("specversion")
    override val specificationVersion: String,
    @param:JsonProperty("source")
    override val source: String,
    @param:JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.ROOM_CREATED,
    @param:JsonProperty("data")
    val room: RoomDTO,
) : SocketEvent { companion object { const val EVENT_NAME = "roomCreated" } }
