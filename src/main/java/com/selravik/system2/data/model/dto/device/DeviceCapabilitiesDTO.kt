/*
 * Holds which gestures a device can send and which receive types it accepts; both lists default to
 * empty when omitted from the constructor.
 */
package com.selravik.system2.data.model.dto.device

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class DeviceCapabilitiesDTO(
    @JsonProperty("canSend")
    val canSend: List<CapabilitiesSendTypeDTO> = listOf(),
    @JsonProperty("canReceive")
    val canReceive: List<CapabilitiesReceiveTypeDTO> = listOf(),
) : Serializable
