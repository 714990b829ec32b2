/*
 * Open base class for end triggers that carries a type and an optional triggeredAt string;
 * NON_NULL leaves triggeredAt out of JSON when it is null.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
open class EndTriggerDTO(
    @JsonProperty("type") val type: TriggerTypeDTO,
    @JsonProperty("triggeredAt") val triggeredAt: String? = null,
) : Serializable
