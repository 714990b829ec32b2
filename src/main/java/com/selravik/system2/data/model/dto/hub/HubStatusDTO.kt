/*
 * Jackson model of a hub's status: it carries createdAt and capabilities where HubDTO carries a
 * device type, and every field is declared non-null with no default.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceCapabilitiesDTO

data class HubStatusDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("lastSeen") val lastSeen: String,
    @JsonProperty("createdAt") val createdAt: String,
    @JsonProperty("isReachable") val isReachable: Boolean,
    @JsonProperty("attributes") val attributes: HubAttributesDTO,
    @JsonProperty("capabilities") val capabilities: DeviceCapabilitiesDTO,
)
