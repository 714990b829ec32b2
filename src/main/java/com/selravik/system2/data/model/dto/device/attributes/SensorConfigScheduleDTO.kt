/*
 * Pairs the on and off conditions of a sensor schedule nested in SensorConfigDTO; a null condition
 * is left out of the JSON.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
data class SensorConfigScheduleDTO(
    @JsonProperty("onCondition") val onCondition: SensorConditionDTO?,
    @JsonProperty("offCondition") val offCondition: SensorConditionDTO?,
) : Serializable
