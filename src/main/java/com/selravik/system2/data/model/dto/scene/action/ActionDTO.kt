/*
 * Sealed base for scene actions; each subclass passes an id, a nullable enabled flag and its own
 * fixed action type.
 */
package com.selravik.system2.data.model.dto.scene.action

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

sealed class ActionDTO(@JsonProperty("id") val id: String,
                       @JsonProperty("enabled") val enabled: Boolean? = true,
                       @JsonProperty("type") val type: ActionTypeDTO) : Serializable
