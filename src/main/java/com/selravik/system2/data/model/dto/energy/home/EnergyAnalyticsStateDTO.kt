/*
 * Carries the analytics state as a raw, unparsed string under the JSON key state.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyAnalyticsStateDTO(
    @JsonProperty("state") val state: String
)
