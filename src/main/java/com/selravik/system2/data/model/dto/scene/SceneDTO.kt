/*
 * Describes a scene with its info, type, and action, command and trigger lists for JSON and Java
 * serialization. The lists default to empty, and the type defaults to a user scene.
 */
package com.selravik.system2.data.model.dto.scene

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.action.ActionDTO
import com.selravik.system2.data.model.dto.scene.command.CommandDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO

import java.io.Serializable
import java.time.LocalDateTime

data class SceneDTO(
    @JsonProperty("info") val info: SceneInfoDTO,
    @JsonProperty("type") val type: SceneTypeDTO = SceneTypeDTO.USER_SCENE,
    @JsonProperty("id") val id: String,
    @JsonProperty("actions") val actions: List<ActionDTO> = emptyList(),
    @JsonProperty("commands") val commands: List<CommandDTO> = emptyList(),
    @JsonProperty("triggers") val triggers: List<TriggerDTO> = emptyList(),
    @JsonProperty("lastTriggered") val lastTriggeredAt: LocalDateTime = LocalDateTime.MIN,
    @JsonProperty("undoAllowedDuration") val undoAllowedDurationSeconds: Long = 30L
): Serializable
