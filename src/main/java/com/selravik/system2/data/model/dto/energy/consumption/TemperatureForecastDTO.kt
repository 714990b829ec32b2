/*
 * Jackson-mapped temperature value for the time span from start to end.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.ZonedDateTime

/**
 * Null properties are left out when serialized, so a missing temperature drops the field instead
 * of writing null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TemperatureForecastDTO(
    @JsonProperty("start")
    val start: ZonedDateTime,
    @JsonProperty("end")
    val end: ZonedDateTime,
    @JsonProperty("temperature")
    val temperature: Float? = null
)
