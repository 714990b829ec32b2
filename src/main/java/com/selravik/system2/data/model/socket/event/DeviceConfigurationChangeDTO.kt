/*
 * Holds a device's configuration as carried inside a configuration-changed socket event. Unlike
 * the event envelopes, it has no JsonProperty annotations, so its JSON keys rest on the property
 * names themselves.
 */
package com.selravik.system2.data.model.socket.event

import com.selravik.system2.data.model.dto.device.DeviceCapabilitiesDTO
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.SensorConfigDTO
import com.selravik.system2.data.model.dto.room.RoomDTO

/**
 * Only id and lastSeen are non-null, so any other field may come through as null. A null here
 * cannot tell a missing key from an explicit null.
 */
data class DeviceConfigurationChangeDTO(
    val id: String,
    val lastSeen: String,
    val createdAt: String?,
    val isReachable: Boolean?,
    val attributes: DeviceAttributesDTO?,
    val capabilities: DeviceCapabilitiesDTO?,
    val isComplexDevice: Boolean?,
    val customIcon: String?,
    val relationId: String?,
    val room: RoomDTO?,
    val remoteLinks: List<String>?,
    val deviceSet: List<DeviceSetDTO>?,
    val isHidden: Boolean?,
    val sensorConfig: SensorConfigDTO?,
    val adaptiveProfile: DeviceAdaptiveProfileDTO?,
)
