/*
 * Holds one energy reading between start and end, in the given unit. isEstimate defaults to true,
 * and value may be null, in which case NON_NULL leaves "value" out of written JSON.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.ZonedDateTime

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConsumptionDTO(
    @JsonProperty("start") val start: ZonedDateTime,
    @JsonProperty("end") val end: ZonedDateTime,
    @JsonProperty("estimation") val isEstimate: Boolean = true,
    @JsonProperty("value") val value: Float? = null,
    @JsonProperty("unit") val unit: EnergyUnitDTO,
) {
    /**
     * Folds each field in declaration order as result = 31 * result + hash, with a null value
     * counting as 0. It covers the same five fields that the generated equals compares.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + isEstimate.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + unit.hashCode()
        return result
    }
}
