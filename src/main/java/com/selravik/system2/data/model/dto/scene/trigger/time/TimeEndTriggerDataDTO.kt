/*
 * Holds the end time of a time end trigger, written to JSON as an "HH:mm" string such as "22:30".
 * Any seconds are dropped when it is written.
 */
package com.selravik.system2.data.model.dto.scene.trigger.time

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.time.LocalTime

@JsonInclude(JsonInclude.Include.NON_NULL)
data class TimeEndTriggerDataDTO(
    @JsonFormat(pattern = "HH:mm", shape = JsonFormat.Shape.STRING)
    @JsonProperty("time")
    val time: LocalTime,
) : Serializable
