/*
 * Jackson model of a hub in an older shape, with generic device attributes and a deviceType that
 * may be null.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import java.io.Serializable

data class LegacyHubDTO (
    @JsonProperty("id") val id: String,
    @JsonProperty("deviceType") val deviceType: DeviceTypeDTO?,
    @JsonProperty("lastSeen") val lastSeen: String,
    @JsonProperty("isReachable") val isReachable: Boolean,
    @JsonProperty("attributes") val attributes: DeviceAttributesDTO,
) : Serializable {
    /**
     * Always HUB; declared in the class body, so data-class equals, hashCode and copy ignore it.
     */
    val type = DeviceTypeFamilyDTO.HUB
}
