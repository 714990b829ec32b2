/*
 * Maps one device to and from JSON through Jackson, with each property bound by @JsonProperty to
 * the key of the same name. The lastSeen and createdAt times stay as raw strings, and nested parts
 * use their own DTOs.
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.attributes.DeviceAdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import java.io.Serializable

/**
 * The var properties can be reassigned after parsing, and data-class equals and hashCode include
 * them, so changing one on an instance held as a hash key breaks lookup. adaptiveProfile may be
 * left out and defaults to null.
 */
data class DeviceDTO(

    @JsonProperty("id")
    val id: String,

    @JsonProperty("deviceType")
    val deviceType: DeviceTypeDTO?,

    @JsonProperty("lastSeen")
    val lastSeen: String,

    @JsonProperty("isReachable")
    val isReachable: Boolean,

    @JsonProperty("attributes")
    val attributes: DeviceAttributesDTO,

    @JsonProperty("capabilities")
    val capabilities: DeviceCapabilitiesDTO,

    @JsonProperty("customIcon")
    val customIcon: String?,

    @JsonProperty("relationId")
    val relationId: String?,

    @JsonProperty("room")
    var room: RoomDTO?,

    @JsonProperty("remoteLinks")
    var remoteLinks: List<String>?,

    @JsonProperty("deviceSet")
    var deviceSet: List<DeviceSetDTO>?,

    @JsonProperty("isHidden")
    var isHidden: Boolean?,

    @JsonProperty("createdAt")
    var createdAt: String,

    @JsonProperty("adaptiveProfile")
    var adaptiveProfile: DeviceAdaptiveProfileDTO? = null
) : Serializable
