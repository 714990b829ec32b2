/*
 * Announces a deleted room: the data payload holds only an IdDTO rather than the full room, next
 * to the envelope fields that SocketEvent requires.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.IdDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * An event built in code without a type gets ROOM_DELETED, and the annotations route the JSON key
 * specversion into specificationVersion.
 */
data class RoomDeletedEventDTO(
    @param:JsonProperty("id")
    override val id: String,
    @param:JsonProperty("time")
    override val time: String,
    @param:JsonProperty("specversion")
    override val specificationVersion: String,
    @param:JsonProperty("source")
    override val source: String,
    @param:JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.ROOM_DELETED,
    @param:JsonProperty("data")
    val data: IdDTO,
) : SocketEvent { companion object { const val EVENT_NAME = "roomDeleted" } }
