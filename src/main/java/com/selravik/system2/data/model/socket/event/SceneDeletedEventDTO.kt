/*
 * Models a socket event whose data is only an IdDTO rather than a scene, mapping the JSON keys id,
 * time, specversion, source, type and data onto a data class that implements SocketEvent.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.IdDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Kotlin callers that omit type get SCENE_DELETED; the JSON key specversion maps to
 * specificationVersion.
 */
data class SceneDeletedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.SCENE_DELETED,
    @JsonProperty("data")
    val data: IdDTO
) : SocketEvent {

    companion object {
        /**
         * Compile-time constant, read as SceneDeletedEventDTO.EVENT_NAME without an instance.
         */
        const val EVENT_NAME = "sceneDeleted"
    }

}
