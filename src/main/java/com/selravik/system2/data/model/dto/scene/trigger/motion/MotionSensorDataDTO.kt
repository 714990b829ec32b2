/*
 * Carries a device id and a list of days of the week, mapped to the JSON keys "deviceId" and
 * "days".
 */
package com.selravik.system2.data.model.dto.scene.trigger.motion

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.time.DayOfWeek

data class MotionSensorDataDTO(
    @JsonProperty("deviceId")
    val deviceId: String,
    @JsonProperty("days")
    val days: List<DayOfWeek>
): Serializable
