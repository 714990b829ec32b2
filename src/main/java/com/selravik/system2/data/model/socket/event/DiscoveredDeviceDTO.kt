/*
 * Carries just a discovered device's id from the JSON key id.
 */
package com.selravik.system2.data.model.socket.event

import com.fasterxml.jackson.annotation.JsonProperty

data class DiscoveredDeviceDTO(
    @JsonProperty("id")
    val id: String
)
