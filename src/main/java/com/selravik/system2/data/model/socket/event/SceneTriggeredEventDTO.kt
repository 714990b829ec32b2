/*
 * Represents a scene-triggered socket event for Jackson. The SocketEvent envelope fields are
 * mapped from their JSON keys, with specversion feeding specificationVersion, and the payload
 * under data is an IdDTO.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.IdDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

data class SceneTriggeredEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.SCENE_TRIGGERED,
    @JsonProperty("data")
    val data: IdDTO
) : SocketEvent {
    companion object {
        /**
         * Compile-time constant naming this event kind, inlined wherever it is referenced.
         */
        const val EVENT_NAME: String = "sceneTriggered"
    }
}
