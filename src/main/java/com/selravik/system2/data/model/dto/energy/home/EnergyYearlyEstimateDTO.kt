/*
 * Holds a yearly energy figure with its unit, used as the optional yearlyEstimate of a profile
 * request.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.energy.consumption.EnergyUnitDTO

data class EnergyYearlyEstimateDTO(
    @JsonProperty("value")
    val value: Double,

    @JsonProperty("unit")
    val unit: EnergyUnitDTO
)
