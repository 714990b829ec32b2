/*
 * Specifies a scene for JSON and Java serialization, leaving null fields out of JSON. Unlike
 * SceneDTO, actions and commands may be null while triggers stay required, and there is no
 * last-triggered time. A secondary constructor forwards to the primary one, choosing the type and
 * undo-duration defaults from a bitmask.
 */
package com.selravik.system2.data.model.dto.scene

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.action.ActionDTO
import com.selravik.system2.data.model.dto.scene.command.CommandDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO

import java.io.Serializable

/**
 * In the mask constructor, a null type becomes USER_SCENE even when bit value 4 is clear. Mask 68
 * (4 plus 64) gives USER_SCENE and 30 s, and mask 0 keeps both passed values.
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
{
    /**
     * The lowered default-arguments form SceneRepository.java builds it with: bit i of [mask] set takes parameter i's
     * default (type: a user scene, undoAllowedDurationSeconds: 30 s), the trailing marker is unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        id: String, info: SceneInfoDTO, type: SceneTypeDTO?, actions: List<ActionDTO>?, commands: List<CommandDTO>?,
        triggers: List<TriggerDTO>, undoAllowedDurationSeconds: Long, mask: Int, marker: Any?,
    ) : this(
        id, info,
        if ((mask and 4) != 0 || type == null) SceneTypeDTO.USER_SCENE else type,
        actions, commands, triggers,
        if ((mask and 64) != 0) 30L else undoAllowedDurationSeconds,
    )
}
