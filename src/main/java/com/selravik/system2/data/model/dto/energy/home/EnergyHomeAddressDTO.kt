/*
 * Holds an optional postal code, so the field may be null.
 */
package com.selravik.system2.data.model.dto.energy.home

import com.fasterxml.jackson.annotation.JsonProperty

data class EnergyHomeAddressDTO(
    @JsonProperty("postalCode") val postalCode: String?
)
