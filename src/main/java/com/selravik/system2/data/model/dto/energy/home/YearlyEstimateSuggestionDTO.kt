/*
 * Describes a suggested yearly energy figure with its unit, a confidence level and optional
 * bounds.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.energy.consumption.EnergyUnitDTO

/**
 * Unlike EnergyYearlyEstimateDTO, it adds confidenceLevel and nullable lowerBound and upperBound,
 * so a range may be absent while value, unit and confidenceLevel are non-nullable.
 */
data class YearlyEstimateSuggestionDTO(
    @JsonProperty("value")
    val value: Double,

    @JsonProperty("unit")
    val unit: EnergyUnitDTO,

    @JsonProperty("confidenceLevel")
    val confidenceLevel: Int,

    @JsonProperty("lowerBound")
    val lowerBound: Double?,

    @JsonProperty("upperBound")
    val upperBound: Double?
)
