package com.selravik.system2.data.model.dto.scene

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.action.ActionDTO
import com.selravik.system2.data.model.dto.scene.command.CommandDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO

import java.io.Serializable

/**
 * Unlike SceneDTO, null actions and commands stay null and are omitted from the output. Triggers
 * have no default, and there is no lastTriggered field.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SceneSpecificationDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("info") val info: SceneInfoDTO,
    @JsonProperty("type") val type: SceneTypeDTO = SceneTypeDTO.USER_SCENE,
    @JsonProperty("actions") val actions: List<ActionDTO>?,
    @JsonProperty("commands") val commands: List<CommandDTO>?,
    @JsonProperty("triggers") val triggers: List<TriggerDTO>,
    @JsonProperty("undoAllowedDuration") val undoAllowedDurationSeconds: Long = 30L
): Serializable
