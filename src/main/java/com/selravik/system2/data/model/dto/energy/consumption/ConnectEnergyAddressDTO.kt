/*
 * Wraps a postal code as the address object nested in ConnectEnergyDataDTO.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

data class ConnectEnergyAddressDTO(
    @JsonProperty("postalCode") val postalCode: String,
)
