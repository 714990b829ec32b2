/*
 * Serializes the enabled flag under the JSON key consent.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyAnalyticsUpdateDTO(
  @JsonProperty("consent") val enabled: Boolean
)
