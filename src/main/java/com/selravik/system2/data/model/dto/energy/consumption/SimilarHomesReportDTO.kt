/*
 * Jackson-mapped report of an average value, its energy unit and a list of integer distribution
 * values.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class SimilarHomesReportDTO(
    @JsonProperty("average")
    val average: Int,
    @JsonProperty("unit")
    val unit: EnergyUnitDTO,
    @JsonProperty("distribution")
    val distribution: List<Int>
)
