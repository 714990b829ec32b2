/*
 * Jackson-mapped home record with an id, a name, a role and its energy services.
 */
package com.selravik.system2.data.model.dto.energy.consumption

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The services property reads and writes the JSON key externalServices.
 */
data class VirtualHomeDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("role")
    val role: String,
    @JsonProperty("externalServices")
    val services: List<EnergyServiceDTO>
)
