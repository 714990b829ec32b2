/*
 * A yearly consumption figure with its unit; ConnectEnergyDataDTO's secondary constructor fills it
 * with kWh.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectEnergyEstimateDTO(
    @JsonProperty("unit") val unit: EnergyUnitDTO,
    @JsonProperty("value") val value: Int,
)
