/*
 * Pairs an appliance type string with an integer count.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyApplianceDTO(
    @JsonProperty("type") val type: String,
    @JsonProperty("count") val count: Int
)
