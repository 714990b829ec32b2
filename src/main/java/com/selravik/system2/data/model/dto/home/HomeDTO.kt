/*
 * Gathers a whole home into one object that Jackson builds from JSON keys matching each property
 * name. Because it is Serializable, it can also go through Java object serialization, which works
 * only if the nested values are serializable too.
 */
package com.selravik.system2.data.model.dto.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.hub.HubDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import java.io.Serializable

/**
 * Only scenes, music and adaptiveProfiles may be null, so readers must check them. user is a
 * single entry kept apart from the users list.
 */
data class HomeDTO(
    @JsonProperty("hub") val hub: HubDTO,
    @JsonProperty("devices") val devices: List<DeviceDTO>,
    @JsonProperty("users") val users: List<UserDTO>,
    @JsonProperty("user") val user: UserDTO,
    @JsonProperty("scenes") val scenes: List<SceneDTO>?,
    @JsonProperty("rooms") val rooms: List<RoomDTO>,
    @JsonProperty("deviceSets") val deviceSets: List<DeviceSetDTO>,
    @JsonProperty("music") val music: MusicDTO?,
    @JsonProperty("adaptiveProfiles") val adaptiveProfiles: List<AdaptiveProfileDTO>?,
): Serializable
