/*
 * Holds the state of one home as an immutable value built from JSON. Each property is bound to its
 * JSON key by @JsonProperty. The class implements Serializable, so it can also be passed through
 * Java serialization.
 */
package com.selravik.system2.data.model.dto.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import java.io.Serializable

/**
 * scenes, deviceSets, music and adaptiveProfiles are nullable, so readers must handle null for
 * each. rooms is non-null, and it becomes an empty list when a Kotlin caller leaves it out.
 */
data class LegacyHomeDTO(
    @JsonProperty("hub")
    val hub: LegacyHubDTO,
    @JsonProperty("devices")
    val devices: List<DeviceDTO>,
    @JsonProperty("users")
    val users: List<UserDTO>,
    @JsonProperty("user")
    val user: UserDTO,
    @JsonProperty("scenes")
    val scenes: List<SceneDTO>?,
    @JsonProperty("rooms")
    val rooms: List<RoomDTO> = emptyList(),
    @JsonProperty("deviceSets")
    val deviceSets: List<DeviceSetDTO>?,
    @JsonProperty("music")
    val music: MusicDTO?,
    @JsonProperty("adaptiveProfiles")
    val adaptiveProfiles: List<AdaptiveProfileDTO>?
) : Serializable
