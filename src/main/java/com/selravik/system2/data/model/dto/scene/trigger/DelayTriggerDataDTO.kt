/*
 * Delay length in seconds, serialized under the JSON key duration.
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class DelayTriggerDataDTO(@JsonProperty("duration") val seconds: Long) : Serializable
