/*
 * Models a socket event carrying last-modified data, with Jackson mapping keys like specversion
 * onto SocketEvent properties. Type defaults to LAST_MODIFIED and the payload is non-null.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.trigger.LastModifiedDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Socket message type carrying last-modified data.
 */
data class LastModifiedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.LAST_MODIFIED,
    @JsonProperty("data")
    val data: LastModifiedDTO
) : SocketEvent {
    companion object {
        /**
         * Constant event name on the companion, read without creating an event instance.
         */
        const val EVENT_NAME = "pong"
    }
}
