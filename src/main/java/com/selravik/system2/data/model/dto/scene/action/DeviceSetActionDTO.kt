/*
 * A scene action aimed at a device set, whose JSON id and enabled values become the base id and
 * flag, with type DEVICE_SET.
 */
package com.selravik.system2.data.model.dto.scene.action

import com.fasterxml.jackson.annotation.JsonProperty

data class DeviceSetActionDTO(
    @JsonProperty("id") val deviceSetId: String,
    @JsonProperty("enabled") val actionEnabled: Boolean?,
    @JsonProperty("attributes") val attributes: SceneAttributesDTO
): ActionDTO(deviceSetId, actionEnabled, ActionTypeDTO.DEVICE_SET)
