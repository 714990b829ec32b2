/*
 * A scene action aimed at one device, whose JSON id and enabled values become the base id and
 * flag, with type DEVICE_ID.
 */
package com.selravik.system2.data.model.dto.scene.action

import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceActionDTO(
    @JsonProperty("id") val deviceId: String,
    @JsonProperty("enabled") val actionEnabled: Boolean?,
    @JsonProperty("attributes") val attributes: SceneAttributesDTO
): ActionDTO(deviceId, actionEnabled,ActionTypeDTO.DEVICE_ID)
