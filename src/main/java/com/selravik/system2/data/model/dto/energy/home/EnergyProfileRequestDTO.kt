/*
 * Carries a home energy profile as JSON: housing type, floor area, number of persons, heat and
 * hot-water sources, an appliance list and an optional yearly estimate.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops null fields when serializing, so a missing area or yearlyEstimate is omitted
 * rather than written as null, while appliances defaults to an empty list.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class EnergyProfileRequestDTO(
    @JsonProperty("type")
    val type: String?,

    @JsonProperty("area")
    val area: Int?,

    @JsonProperty("persons")
    val persons: Int?,

    @JsonProperty("heatSource")
    val heatSource: String?,

    @JsonProperty("hotWaterSource")
    val hotWaterSource: String?,

    @JsonProperty("appliances")
    val appliances: List<EnergyApplianceDTO> = emptyList(),

    @JsonProperty("yearlyEstimate")
    val yearlyEstimate: EnergyYearlyEstimateDTO? = null
)
