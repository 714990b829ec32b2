/*
 * Sensor JSON configuration: an optional on-duration, a schedule flag and an optional schedule of
 * on/off conditions.
 */
package com.selravik.system2.data.model.dto.device.attributes

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Null onDuration or schedule is left out of the JSON, but scheduleOn is non-null and always
 * written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SensorConfigDTO(
    @JsonProperty("onDuration") val onDuration: Int?,
    @JsonProperty("scheduleOn") val scheduleOn: Boolean,
    @JsonProperty("schedule") val schedule: SensorConfigScheduleDTO?,
) : Serializable
