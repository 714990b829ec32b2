/*
 * Describes a home's energy profile with nullable basic attributes, an appliance list, an optional
 * yearly estimate and a required suggestion.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null properties are left out of serialized JSON, but an empty appliances list is still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EnergyProfileDTO(
    @JsonProperty("type") val type: String?,
    @JsonProperty("area") val area: Int?,
    @JsonProperty("persons") val persons: Int?,
    @JsonProperty("heatSource") val heatSource: String?,
    @JsonProperty("hotWaterSource") val hotWaterSource: String?,
    @JsonProperty("appliances") val appliances: List<EnergyApplianceDTO> = emptyList(),
    @JsonProperty("yearlyEstimate") val yearlyEstimate: EnergyYearlyEstimateDTO? = null,
    @JsonProperty("yearlyEstimateSuggestion") val yearlyEstimateSuggestion: YearlyEstimateSuggestionDTO
)
