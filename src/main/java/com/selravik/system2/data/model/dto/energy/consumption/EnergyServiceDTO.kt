/*
 * Carries one service type as a plain string under "type".
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyServiceDTO(
    @JsonProperty("type") val type: String,
)
