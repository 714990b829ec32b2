/*
 * Represents a termination socket event for Jackson. SocketEvent envelope fields are mapped from
 * their JSON keys, with specversion going into specificationVersion, and a TerminationDTO payload
 * carrying the signal sits under data.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

data class TerminationEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.TERMINATION,
    @JsonProperty("data")
    val data: TerminationDTO
) : SocketEvent {
    companion object {
        /**
         * Compile-time constant, so it is inlined at every use site.
         */
        const val EVENT_NAME: String = "termination"
    }
}
