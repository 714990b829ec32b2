/*
 * Holds when a time trigger fires: the days of the week, serialized by Jackson as enum names, and
 * a time of day written as an "HH:mm" string.
 */
package com.selravik.system2.data.model.dto.scene.trigger.time

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * An empty days list is still written to JSON, because NON_NULL leaves out only null values.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TimeTriggerDataDTO(
    @JsonProperty("days")
    val days: List<DayOfWeek>,
    @JsonFormat(pattern = "HH:mm", shape = JsonFormat.Shape.STRING)
    @JsonProperty("time")
    val time: LocalTime,
) : Serializable
