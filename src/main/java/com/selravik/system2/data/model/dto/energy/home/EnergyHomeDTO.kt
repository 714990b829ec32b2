/*
 * Bundles a home's state string, profile and address; state defaults to not_connected when a
 * constructor caller omits it.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyHomeDTO(
    @JsonProperty("state") val state: String = "not_connected",
    @JsonProperty("profile") val profile: EnergyProfileDTO,
    @JsonProperty("address") val address: EnergyHomeAddressDTO,
)
