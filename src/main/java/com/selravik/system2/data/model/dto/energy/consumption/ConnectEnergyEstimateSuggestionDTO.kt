/*
 * Suggested yearly consumption with a lower and upper bound and a confidence; the confidence
 * property is read and written under the JSON key confidenceLevel.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectEnergyEstimateSuggestionDTO(
    @JsonProperty("unit") val unit: EnergyUnitDTO,
    @JsonProperty("value") val value: Int,
    @JsonProperty("confidenceLevel") val confidence: Int,
    @JsonProperty("lowerBound") val lowerBound: Int,
    @JsonProperty("upperBound") val upperBound: Int,
)
