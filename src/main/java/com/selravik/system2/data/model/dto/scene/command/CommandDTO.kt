/*
 * Serializable command record, mapped to JSON with Jackson, that pairs an action type and id with
 * its list of attributes; enabled defaults to true when it is not passed.
 */
package com.selravik.system2.data.model.dto.scene.command

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO
import java.io.Serializable

data class CommandDTO(
    @JsonProperty("type") val type: ActionTypeDTO,
    @JsonProperty("id") val id: String,
    @JsonProperty("enabled") val enabled: Boolean? = true,
    @JsonProperty("commands") val commands: List<CommandAttributesDTO>
) : Serializable
