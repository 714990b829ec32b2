/*
 * Describes one device's state as carried by a change event, mapped by Jackson through property
 * names that match the Kotlin names, with nested attributes, room and device sets reusing the
 * device and room DTOs.
 */
package com.selravik.system2.data.model.dto.event

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * Only id is declared non-null, and only adaptiveProfile is a var with a null default, so callers
 * may leave it out when constructing and set it after parsing.
 */
data class DeviceStateChangeDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("lastSeen") val lastSeen: String?,
    @JsonProperty("createdAt") val createdAt: String?,
    @JsonProperty("isReachable") val isReachable: Boolean?,
    @JsonProperty("attributes") val attributes: DeviceAttributesDTO?,
    @JsonProperty("isComplexDevice") val isComplexDevice: Boolean?,
    @JsonProperty("customIcon") val customIcon: String?,
    @JsonProperty("relationId") val relationId: String?,
    @JsonProperty("room") val room: RoomDTO?,
    @JsonProperty("remoteLinks") val remoteLinks: List<String>?,
    @JsonProperty("deviceSet") val deviceSet: List<DeviceSetDTO>?,
    @JsonProperty("isHidden") val isHidden: Boolean?,
    @JsonProperty("adaptiveProfile") var adaptiveProfile: DeviceAdaptiveProfileDTO? = null,
)
