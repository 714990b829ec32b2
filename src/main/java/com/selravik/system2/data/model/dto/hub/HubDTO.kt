/*
 * Jackson model of a hub record, binding each property to its JSON key through @JsonProperty and
 * implementing Serializable for Java serialization.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import java.io.Serializable

data class HubDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("deviceType") val deviceType: DeviceTypeDTO,
    @JsonProperty("lastSeen") val lastSeen: String,
    @JsonProperty("isReachable") val isReachable: Boolean,
    @JsonProperty("attributes") val attributes: HubAttributesDTO,
) : Serializable
