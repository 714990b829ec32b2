/*
 * One appliance type with its count; the constructor takes count before type, and
 * ConnectEnergyDataDTO passes them positionally in that order.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectEnergyApplianceDTO(
    @JsonProperty("count") val count: Int,
    @JsonProperty("type") val type: String,
)
