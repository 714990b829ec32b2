/*
 * Models a socket event carrying a full SceneDTO payload, mapping the JSON keys id, time,
 * specversion, source, type and data onto a data class that implements SocketEvent.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Kotlin callers that omit type get SCENE_CREATED; the JSON key specversion maps to
 * specificationVersion.
 */
data class SceneCreatedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.SCENE_CREATED,
    @JsonProperty("data")
    val data: SceneDTO
) : SocketEvent {

    companion object {
        /**
         * Compile-time constant, read as SceneCreatedEventDTO.EVENT_NAME without an instance.
         */
        const val EVENT_NAME = "sceneCreated"
    }

}
