/*
 * Holds the integer bounds of a similar-homes limit range, read from "min" and "max".
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class SimilarHomesLimitRangeDTO(
    @JsonProperty("min") val min: Int,
    @JsonProperty("max") val max: Int,
)
