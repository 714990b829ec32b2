/*
 * Ping message implementing SocketEvent, binding the JSON keys id, time, specversion and source to
 * the interface's properties.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

data class PingEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.PING
) : SocketEvent
