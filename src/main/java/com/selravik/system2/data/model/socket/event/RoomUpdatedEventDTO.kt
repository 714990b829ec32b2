/*
 * Models a socket event carrying a room payload, mapping the JSON keys id, time, specversion,
 * source, type and data onto a data class that implements SocketEvent.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Kotlin callers that omit type get ROOM_UPDATED; the JSON key specversion maps to the property
 * specificationVersion.
 */
data class RoomUpdatedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.ROOM_UPDATED,
    @JsonProperty("data")
    val data: RoomDTO
) : SocketEvent {

    companion object {
        /**
         * Compile-time constant, read as RoomUpdatedEventDTO.EVENT_NAME without an instance.
         */
        const val EVENT_NAME = "roomUpdated"
    }

}
