/*
 * Represents a scene-updated socket event for Jackson. It uses the same SocketEvent envelope keys
 * as the other events here, with specversion feeding specificationVersion, and carries a full
 * SceneDTO under data.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO

/**
 * Kotlin callers that omit type get SCENE_UPDATED from the default.
 */
data class SceneUpdatedEventDTO(
    @JsonProperty("id")
    override val id: String,
    @JsonProperty("time")
    override val time: String,
    @JsonProperty("specversion")
    override val specificationVersion: String,
    @JsonProperty("source")
    override val source: String,
    @JsonProperty("type")
    override val type: SocketEventTypeDTO = SocketEventTypeDTO.SCENE_UPDATED,
    @JsonProperty("data")
    val data: SceneDTO
) : SocketEvent {
    companion object {
        const val EVENT_NAME: String = "sceneUpdated"
    }
}
