/*
 * Describes a home inside the energy payload; several properties use JSON keys that differ from
 * their Kotlin names, such as waterHeating as hotWaterSource and estimate as yearlyEstimate.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL omits a null water heating, estimate or suggestion from the output instead of writing
 * JSON nulls.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ConnectEnergyProfileDTO(
    @JsonProperty("type") val type: String,
    // Alias as the backend expects 'persons'
    @JsonProperty("persons") val residents: Int,
    @JsonProperty("area") val area: Int,
    @JsonProperty("heatSource") val heatSource: String,
    @JsonProperty("hotWaterSource") val waterHeating: String?,
    @JsonProperty("appliances") val appliances: List<ConnectEnergyApplianceDTO>,
    @JsonProperty("yearlyEstimate") val estimate: ConnectEnergyEstimateDTO?,
    @JsonProperty("yearlyEstimateSuggestion")
    val suggestion: ConnectEnergyEstimateSuggestionDTO?,
)
