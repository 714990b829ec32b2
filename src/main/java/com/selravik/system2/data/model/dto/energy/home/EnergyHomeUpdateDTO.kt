/*
 * Pairs a full EnergyProfileDTO with an address, matching EnergyHomeDTO without its state field.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyHomeUpdateDTO(
    @JsonProperty("profile") val profile: EnergyProfileDTO,
    @JsonProperty("address") val address: EnergyHomeAddressDTO
)
