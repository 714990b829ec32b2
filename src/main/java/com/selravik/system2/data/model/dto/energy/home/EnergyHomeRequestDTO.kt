/*
 * Pairs an address with EnergyProfileRequestDTO, whereas the update form carries the full
 * EnergyProfileDTO.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyHomeRequestDTO(
  @JsonProperty("profile") val profile: EnergyProfileRequestDTO,
  @JsonProperty("address") val address: EnergyHomeAddressDTO
)
