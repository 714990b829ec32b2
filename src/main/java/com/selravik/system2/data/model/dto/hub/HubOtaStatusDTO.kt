/*
 * Holds a hub's OTA update attributes plus an apiVersion that defaults to null when not given.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateDTO

data class HubOtaStatusDTO(
    @JsonProperty("attributes") val attributes: OtaUpdateDTO,
    @JsonProperty("apiVersion") val apiVersion: String? = null
)
