/*
 * Jackson-serializable payload that carries one notification type string. Null fields are left out
 * when it is written.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
data class TriggerNotificationDTO(
    @JsonProperty("type")
    val type: String,
) : Serializable
