/*
 * Groups an optional state string with a profile object and an address object; only state may be
 * null.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyProfileDTO(
    @JsonProperty("state") val state: String?,
    @JsonProperty("profile") val profile: ConnectEnergyProfileDTO,
    @JsonProperty("address") val address: ConnectEnergyAddressDTO,
)
